/*
 * Holds typed references to the views of a registration form: eight EditText inputs, a
 * ShapeTextView btnRegister, three ImageViews, two LinearLayouts and nine TextViews, seven of them
 * named for an input plus Error. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and then stores every view. Because the class is abstract, the
 * binding logic is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class RegisterBinding extends ViewDataBinding {
    /**
     * Every field is final and NonNull, fixed once the constructor runs.
     */
    @NonNull
    public final ShapeTextView btnRegister;
    @NonNull
    public final EditText etAgainSecondPassword;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etDepartmentDep;
    @NonNull
    public final EditText etDepartmentLabel;
    @NonNull
    public final EditText etFirstPassword;
    @NonNull
    public final EditText etInvite;
    @NonNull
    public final EditText etUserContactName;
    @NonNull
    public final EditText etUserName;
    /**
     * isShowContacts is a LinearLayout reference, not a boolean.
     */
    @NonNull
    public final LinearLayout isShowContacts;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final LinearLayout layoutAgreement;
    @NonNull
    public final ImageView logoIv;
    /**
     * The error TextViews are linked to their inputs only by name, such as etFirstPassword and
     * tvFirstPasswordError; no code here ties them together, and etDepartmentDep has no field
     * named for it, while tvUserDepartmentError and tvUserDepartmentLabelError both exist.
     */
    @NonNull
    public final TextView tvAgainSecondPasswordError;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCompanyNameError;
    @NonNull
    public final TextView tvDepartmentLabelShow;
    @NonNull
    public final TextView tvFirstPasswordError;
    @NonNull
    public final TextView tvUserContactNameError;
    @NonNull
    public final TextView tvUserDepartmentError;
    @NonNull
    public final TextView tvUserDepartmentLabelError;
    @NonNull
    public final TextView tvUserNameError;

    /**
     * Parameters follow the field order exactly; with eight EditText and nine TextView arguments,
     * a swapped pair still compiles and binds the wrong view.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btnRegister, EditText etAgainSecondPassword, EditText etCompanyName, EditText etDepartmentDep, EditText etDepartmentLabel, EditText etFirstPassword, EditText etInvite, EditText etUserContactName, EditText etUserName, LinearLayout isShowContacts, ImageView ivBack, ImageView ivChoose, LinearLayout layoutAgreement, ImageView logoIv, TextView tvAgainSecondPasswordError, TextView tvAgreement, TextView tvCompanyNameError, TextView tvDepartmentLabelShow, TextView tvFirstPasswordError, TextView tvUserContactNameError, TextView tvUserDepartmentError, TextView tvUserDepartmentLabelError, TextView tvUserNameError) {
        // _bindingComponent and _localFieldCount go straight to ViewDataBinding as the binding component and the local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etAgainSecondPassword = etAgainSecondPassword;
        this.etCompanyName = etCompanyName;
        this.etDepartmentDep = etDepartmentDep;
        this.etDepartmentLabel = etDepartmentLabel;
        this.etFirstPassword = etFirstPassword;
        this.etInvite = etInvite;
        this.etUserContactName = etUserContactName;
        this.etUserName = etUserName;
        this.isShowContacts = isShowContacts;
        this.ivBack = ivBack;
        this.ivChoose = ivChoose;
        this.layoutAgreement = layoutAgreement;
        this.logoIv = logoIv;
        this.tvAgainSecondPasswordError = tvAgainSecondPasswordError;
        this.tvAgreement = tvAgreement;
        this.tvCompanyNameError = tvCompanyNameError;
        this.tvDepartmentLabelShow = tvDepartmentLabelShow;
        this.tvFirstPasswordError = tvFirstPasswordError;
        this.tvUserContactNameError = tvUserContactNameError;
        this.tvUserDepartmentError = tvUserDepartmentError;
        this.tvUserDepartmentLabelError = tvUserDepartmentLabelError;
        this.tvUserNameError = tvUserNameError;
    }
}
