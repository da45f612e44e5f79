/*
 * Holds the leave-message dialog's views as final fields, each set once by the constructor. They
 * cover the remark, name and phone inputs, their two title labels, and the cancel and submit
 * controls.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of layout dialog_viewer_leave_message: one field per view the screen uses. */
public abstract class ViewerLeaveMessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText setName;

    @NonNull
    public final EditText setPhone;

    /**
     * The two buttons are typed as plain View, so only View methods such as click listeners are
     * available without a cast.
     */
    @NonNull
    public final View stvBtnCancel;

    @NonNull
    public final View stvBtnSubmit;

    @NonNull
    public final TextView tvContactTitle;

    @NonNull
    public final TextView tvNameTitle;

    /**
     * Parameters follow the field order; ViewDataBinding gets the component, root and field count
     * first.
     */
    public ViewerLeaveMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etRemark,
            EditText setName,
            EditText setPhone,
            View stvBtnCancel,
            View stvBtnSubmit,
            TextView tvContactTitle,
            TextView tvNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.setName = setName;
        this.setPhone = setPhone;
        this.stvBtnCancel = stvBtnCancel;
        this.stvBtnSubmit = stvBtnSubmit;
        this.tvContactTitle = tvContactTitle;
        this.tvNameTitle = tvNameTitle;
    }
}
