/*
 * Abstract binding holder for a coupon list layout, exposing the list container, its RecyclerView,
 * a title, and an ImageView field named tvPositive, all final and set by a subclass through the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponListBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public CouponListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCouponList, RecyclerView recyclerView, ImageView tvPositive,
      TextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged; the views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponList = llCouponList;
    this.recyclerView = recyclerView;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}
