/*
 * Keeps final references to the coupon purchase dialog's views: a buy count widget, a price text
 * and five views typed only as View. They are set once in the constructor and never read here.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of layout dialog_viewer_confirm_buy_coupon: one field per view the screen uses. */
public abstract class DialogViewerConfirmBuyCouponBinding extends ViewDataBinding {
    @NonNull
    public final com.evdania.ddshop.widget.AddDeleteCount adcBuyCount;

    @NonNull
    public final View ivCloseDialog;

    @NonNull
    public final View llContainer;

    @NonNull
    public final View llCouponList;

    @NonNull
    public final View rlContentDialog;

    @NonNull
    public final android.widget.TextView tvCouponPrice;

    @NonNull
    public final View tvConfirm;

    /**
     * The parameter order differs from the field order: adcBuyCount, declared first, is the fifth
     * parameter, so callers must follow this list. The five View parameters accept any view, so
     * swapping them compiles silently.
     */
    public DialogViewerConfirmBuyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivCloseDialog,
            View llContainer,
            View llCouponList,
            View rlContentDialog,
            com.evdania.ddshop.widget.AddDeleteCount adcBuyCount,
            android.widget.TextView tvCouponPrice,
            View tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.llContainer = llContainer;
        this.llCouponList = llCouponList;
        this.rlContentDialog = rlContentDialog;
        this.adcBuyCount = adcBuyCount;
        this.tvCouponPrice = tvCouponPrice;
        this.tvConfirm = tvConfirm;
    }
}
