/*
 * Abstract data-binding holder for a layout with an llParent LinearLayout and an rvCoupon
 * RecyclerView. The constructor forwards setup to ViewDataBinding and stores both views as final,
 * non-null fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponListBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RecyclerView rvCoupon;

    public CouponListBinding4(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llParent, RecyclerView rvCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
        this.rvCoupon = rvCoupon;
    }
}
