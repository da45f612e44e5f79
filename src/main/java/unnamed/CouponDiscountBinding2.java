/*
 * Holds typed references to the views of one layout used with data binding: three image views, six
 * LinearLayout containers, two lists for the can and can-not groups, and six text fields ending
 * with a submit label. The abstract class only stores the views it is handed. A subclass must find
 * them in the layout and pass them to the constructor. Each field is final, so it is set once and
 * never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponDiscountBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivCanUse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotUse;

  @NonNull
  public final LinearLayout llCan;

  @NonNull
  public final LinearLayout llCanNot;

  @NonNull
  public final LinearLayout llCurrentDiscountLayout;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llNoDiscountLayout;

  @NonNull
  public final LinearLayout llSubmitLayout;

  /**
   * recyclerViewCan and recyclerViewCanNot have the same type, so only their names and constructor
   * order keep the two groups apart.
   */
  @NonNull
  public final RecyclerView recyclerViewCan;

  @NonNull
  public final RecyclerView recyclerViewCanNot;

  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvCanNot;

  @NonNull
  public final TextView tvClickExplains;

  @NonNull
  public final TextView tvCurrentSelectedDiscount;

  @NonNull
  public final TextView tvSelectedDiscount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest fill the fields in
   * declaration order, and several share a type (six LinearLayouts, six TextViews), so swapping
   * two of the same type still compiles but binds the wrong view.
   */
  public CouponDiscountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCanUse, ImageView ivClose, ImageView ivNotUse, LinearLayout llCan,
      LinearLayout llCanNot, LinearLayout llCurrentDiscountLayout, LinearLayout llDiscount,
      LinearLayout llNoDiscountLayout, LinearLayout llSubmitLayout, RecyclerView recyclerViewCan,
      RecyclerView recyclerViewCanNot, TextView tvCan, TextView tvCanNot, TextView tvClickExplains,
      TextView tvCurrentSelectedDiscount, TextView tvSelectedDiscount, TextView tvSubmit) {
    // Java requires the superclass constructor to run first, so the view fields are assigned only
    // after ViewDataBinding has taken the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanUse = ivCanUse;
    this.ivClose = ivClose;
    this.ivNotUse = ivNotUse;
    this.llCan = llCan;
    this.llCanNot = llCanNot;
    this.llCurrentDiscountLayout = llCurrentDiscountLayout;
    this.llDiscount = llDiscount;
    this.llNoDiscountLayout = llNoDiscountLayout;
    this.llSubmitLayout = llSubmitLayout;
    this.recyclerViewCan = recyclerViewCan;
    this.recyclerViewCanNot = recyclerViewCanNot;
    this.tvCan = tvCan;
    this.tvCanNot = tvCanNot;
    this.tvClickExplains = tvClickExplains;
    this.tvCurrentSelectedDiscount = tvCurrentSelectedDiscount;
    this.tvSelectedDiscount = tvSelectedDiscount;
    this.tvSubmit = tvSubmit;
  }
}
