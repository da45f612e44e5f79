/*
 * Links the views of a registration form, which has a RelativeLayout root, to the fields of
 * RegisterBinding. Each view id in the static table is given a slot, mapBindings collects the
 * views into an array by slot, and the constructor casts them into the base constructor's
 * parameters. With no variables or observed fields, the dirty flag only records that a rebind is
 * pending, and executeBindings merely clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RegisterFormBindingImpl extends RegisterBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 23 ids fill slots 1 to 23, and slot 0 is reserved for the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.logo_iv, 1);
        sViewsWithIds.put(ViewIds.et_user_name, 2);
        sViewsWithIds.put(ViewIds.tv_user_name_error, 3);
        sViewsWithIds.put(ViewIds.et_company_name, 4);
        sViewsWithIds.put(ViewIds.tv_company_name_error, 5);
        sViewsWithIds.put(ViewIds.is_show_contacts, 6);
        sViewsWithIds.put(ViewIds.et_user_contact_name, 7);
        sViewsWithIds.put(ViewIds.tv_user_contact_name_error, 8);
        sViewsWithIds.put(ViewIds.et_department_dep, 9);
        sViewsWithIds.put(ViewIds.tv_user_department_error, 10);
        sViewsWithIds.put(ViewIds.et_department_label, 11);
        sViewsWithIds.put(ViewIds.tv_department_label_show, 12);
        sViewsWithIds.put(ViewIds.tv_user_department_label_error, 13);
        sViewsWithIds.put(ViewIds.et_first_password, 14);
        sViewsWithIds.put(ViewIds.tv_first_password_error, 15);
        sViewsWithIds.put(ViewIds.et_again_second_password, 16);
        sViewsWithIds.put(ViewIds.tv_again_second_password_error, 17);
        sViewsWithIds.put(ViewIds.et_invite, 18);
        sViewsWithIds.put(ViewIds.layout_agreement, 19);
        sViewsWithIds.put(ViewIds.iv_choose, 20);
        sViewsWithIds.put(ViewIds.tv_agreement, 21);
        sViewsWithIds.put(ViewIds.btn_register, 22);
        sViewsWithIds.put(ViewIds.iv_back, 23);
    }
    // views
    @NonNull
    private final  RelativeLayout mboundView0;

    public RegisterFormBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // The 24 array slots hold the root plus 23 views. This count must grow together with the
        // table and the constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public RegisterFormBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root, @NonNull Object[] bindings) {
        // Arguments match the base constructor's parameter order rather than slot order: the
        // register button from slot 22 comes first, and the first EditText is from slot 16.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root to this binding, then invalidateAll sets the flag and requests
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever the flag is non-zero, and reads it under the same lock
            // that executeBindings uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never triggers a rebind.
        return false;
    }


        /**
         * Clears the flag and updates no view. The flag field below starts with all bits set until
         * invalidateAll sets it to 0x1.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
