/*
 * Abstract data-binding base holding a SmartRefreshLayout content view, a RecyclerView, a
 * MultipleStatusView and a selected-coupon TextView as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class CouponSelectBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout contentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TextView tvSelectedCoupon;

    /**
     * A concrete subclass supplies all four views once; they are never reassigned afterwards.
     */
    public CouponSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout contentView, RecyclerView recyclerView,
        MultipleStatusView statusView, TextView tvSelectedCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.tvSelectedCoupon = tvSelectedCoupon;
    }

}
