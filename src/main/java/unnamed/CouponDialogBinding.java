/*
 * Abstract data-binding class that holds five views of one layout as final, non-null fields: an
 * ImageView, two LinearLayouts and two RecyclerViews. A subclass passes the located views to the
 * constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores each view once, so the references never change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDiscount;

  public CouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llCoupon, LinearLayout llDiscount,
      RecyclerView recyclerView, RecyclerView rvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.recyclerView = recyclerView;
    this.rvDiscount = rvDiscount;
  }
}
