/*
 * Data binding base for a shop dialog holding fifteen views: a scroll container, several linear
 * and relative layouts, two lists, a close button and text views. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding before storing each view in a
 * final field, so the references are fixed after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShopDialogBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView explainingTv;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llShopGoods;

  @NonNull
  public final LinearLayout llShopInfo;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final LinearLayout llShowWechat;

  /**
   * Two separate lists; each arrives unconfigured, so callers set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlDialogContent;

  @NonNull
  public final RelativeLayout rlShopDetails;

  /**
   * Typed as LinearLayout despite its tv prefix; treat it as a container, not a text view.
   */
  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView tvShopName;

  /**
   * Several arguments share a type (six LinearLayouts, two RecyclerViews, two RelativeLayouts), so
   * a swapped order compiles silently; keep it aligned with the fields.
   */
  public ShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView content, TextView explainingTv, ImageView ivCloseDialog,
      LinearLayout llContainer, LinearLayout llMyOrder, LinearLayout llShopGoods,
      LinearLayout llShopInfo, LinearLayout llShopName, LinearLayout llShowWechat,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RelativeLayout rlDialogContent,
      RelativeLayout rlShopDetails, LinearLayout tvEmpty, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.explainingTv = explainingTv;
    this.ivCloseDialog = ivCloseDialog;
    this.llContainer = llContainer;
    this.llMyOrder = llMyOrder;
    this.llShopGoods = llShopGoods;
    this.llShopInfo = llShopInfo;
    this.llShopName = llShopName;
    this.llShowWechat = llShowWechat;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rlDialogContent = rlDialogContent;
    this.rlShopDetails = rlShopDetails;
    this.tvEmpty = tvEmpty;
    this.tvShopName = tvShopName;
  }
}
