/*
 * Data binding exposing four views: a LinearLayout, a SmartRefreshLayout, the coupon RecyclerView
 * and a TextView. Each is a final public field set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvDate1;

  /**
   * Arguments are stored in declaration order after the base ViewDataBinding constructor has run.
   */
  public CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNothing, SmartRefreshLayout refreshLayout, RecyclerView rvCoupon,
      TextView tvDate1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNothing = llNothing;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.tvDate1 = tvDate1;
  }
}
