/*
 * Holds the three views of a refund-type row, a plain divider View and two TextViews, as final
 * fields set once by the constructor. Subclasses pass them by position, so swapping the two
 * TextViews in the call still compiles.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout item_rv_refund_type.
 */
public abstract class RefundBindingBase extends ViewDataBinding {
    @NonNull
    public final View dividerLineView;

    @NonNull
    public final TextView tvRefundDesc;

    @NonNull
    public final TextView tvRefundLabel;

    public RefundBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View dividerLineView, TextView tvRefundDesc, TextView tvRefundLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLineView = dividerLineView;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundLabel = tvRefundLabel;
    }
}
