/*
 * Abstract binding for a coupon list layout; it exposes four views as public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CouponListBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoCoupon;
    @NonNull
    public final LinearLayout llCouponList;
    @NonNull
    public final ImageView tvPositive;
    @NonNull
    public final TextView tvTitle;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the views as given.
     * tvPositive is held as an ImageView, so callers must use it as one.
     */
    public CouponListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoCoupon
        , LinearLayout llCouponList
        , ImageView tvPositive
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoCoupon = ivGoCoupon;
        this.llCouponList = llCouponList;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }
}
