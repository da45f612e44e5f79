/*
 * Abstract data-binding base for a layout whose root is passed to ViewDataBinding. It keeps five
 * non-null view references, two of them nested bindings, so callers reach those views as fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract class   SellerBankBinding extends ViewDataBinding {


    @NonNull
    public final BankAccountBinding2 bankInfo;

    @NonNull
    public final TitleBarBinding2 headerLayout;

    @NonNull
    public final FrameLayout llParent;

    @NonNull
    public final LinearLayout llSellerBankInfo;

    @NonNull
    public final TextView tvMyOrder;


    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track; the view
     * arguments are stored in the order given, so a subclass must pass them in that order.
     */
    public SellerBankBinding(Object _bindingComponent, View _root, int _localFieldCount, BankAccountBinding2 bankInfo, TitleBarBinding2 headerLayout, FrameLayout llParent, LinearLayout llSellerBankInfo, TextView tvMyOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankInfo = bankInfo;
        this.headerLayout = headerLayout;
        this.llParent = llParent;
        this.llSellerBankInfo = llSellerBankInfo;
        this.tvMyOrder = tvMyOrder;
    }
}
