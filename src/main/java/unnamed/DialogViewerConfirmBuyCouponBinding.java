package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of layout dialog_viewer_confirm_buy_coupon: one field per view the screen uses. */
public abstract class DialogViewerConfirmBuyCouponBinding extends ViewDataBinding {
    @NonNull
    public final View ivCloseDialog;

    @NonNull
    public final View llContainer;

    @NonNull
    public final View llCouponList;

    @NonNull
    public final View rlContentDialog;

    public DialogViewerConfirmBuyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivCloseDialog,
            View llContainer,
            View llCouponList,
            View rlContentDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.llContainer = llContainer;
        this.llCouponList = llCouponList;
        this.rlContentDialog = rlContentDialog;
    }
}
