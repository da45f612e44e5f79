/*
 * Abstract data-binding base that stores ten view references for one page layout. Each is set once
 * in the constructor, after ViewDataBinding receives the binding component, root and local field
 * count. It has no binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTitle;

  /**
   * A nested binding rather than a view; its views are reached through that binding's own fields.
   */
  @NonNull
  public final EmptyViewLayoutBinding emptyViewLayout;

  @NonNull
  public final ImageView imageAdvertising5;

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerviewData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvShoppingCarEdit;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Three ImageView parameters sit next to each other, so swapping them still compiles but stores
   * the wrong view in each field.
   */
  public ShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopTitle, EmptyViewLayoutBinding emptyViewLayout,
      ImageView imageAdvertising5, ImageView imageBackTop, ImageView ivBack,
      RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout, RelativeLayout rlContent,
      TextView tvShoppingCarEdit, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTitle = clTopTitle;
    this.emptyViewLayout = emptyViewLayout;
    this.imageAdvertising5 = imageAdvertising5;
    this.imageBackTop = imageBackTop;
    this.ivBack = ivBack;
    this.recyclerviewData = recyclerviewData;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tvShoppingCarEdit = tvShoppingCarEdit;
    this.tvTopTitle = tvTopTitle;
  }
}
