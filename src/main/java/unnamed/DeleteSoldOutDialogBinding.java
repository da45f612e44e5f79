/*
 * Abstract data-binding holder for a dialog with a deleted-goods section and a sold-out-goods
 * section, each with a LinearLayout, a title TextView and a RecyclerView, plus a parent layout and
 * negative and positive TextViews.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeleteSoldOutDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeleteGoods;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSoldOutGoods;

  @NonNull
  public final RecyclerView recyclerViewDeleteGoods;

  @NonNull
  public final RecyclerView recyclerViewSoldOut;

  @NonNull
  public final TextView tvDeleteGoodsTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSoldOutGoodsTitle;

  /**
   * Passes the root and local field count to ViewDataBinding, then stores each view as given. A
   * subclass supplies the views, and the final fields never change afterwards.
   */
  public DeleteSoldOutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeleteGoods, LinearLayout llParent, LinearLayout llSoldOutGoods,
      RecyclerView recyclerViewDeleteGoods, RecyclerView recyclerViewSoldOut,
      TextView tvDeleteGoodsTitle, TextView tvNegative, TextView tvPositive,
      TextView tvSoldOutGoodsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeleteGoods = llDeleteGoods;
    this.llParent = llParent;
    this.llSoldOutGoods = llSoldOutGoods;
    this.recyclerViewDeleteGoods = recyclerViewDeleteGoods;
    this.recyclerViewSoldOut = recyclerViewSoldOut;
    this.tvDeleteGoodsTitle = tvDeleteGoodsTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSoldOutGoodsTitle = tvSoldOutGoodsTitle;
  }
}
