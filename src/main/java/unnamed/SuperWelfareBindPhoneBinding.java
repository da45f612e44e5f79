/*
 * Abstract binding base for a phone-binding dialog layout: two input fields, a close view, an
 * action view and a "get code" text view. Each is stored once, in a final non-null field. A
 * subclass looks the views up and passes them in this parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of layout dialog_viewer_super_welfare_bind_phone: one field per view the screen uses. */
public abstract class SuperWelfareBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerifyCode;

    /**
     * Typed only as View, together with stvSuperWelfareBtn, so any view class fits; callers must
     * cast it to use anything more specific.
     */
    @NonNull
    public final View ivCloseDialog;

    @NonNull
    public final View stvSuperWelfareBtn;

    @NonNull
    public final TextView tvGetCode;

    /**
     * The view arguments must arrive in this order, because the subclass passes them by position.
     */
    public SuperWelfareBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPhone,
            EditText etVerifyCode,
            View ivCloseDialog,
            View stvSuperWelfareBtn,
            TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.ivCloseDialog = ivCloseDialog;
        this.stvSuperWelfareBtn = stvSuperWelfareBtn;
        this.tvGetCode = tvGetCode;
    }
}
