/*
 * Keeps final references to the nine views of the forgotten-password screen. A subclass sets them
 * once through the constructor; the class holds no other state and binds nothing itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_forget_pwd.xml (impl PhoneLoginBinding3): its views by id.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    public final com.example.shapelibrary.widget.ShapeTextView btnSubmit;
    public final android.widget.EditText etMobile;
    public final android.widget.ImageView ivChoose;
    public final android.widget.LinearLayout layoutAgreement;
    public final android.widget.LinearLayout layoutCode1;
    public final android.widget.ImageView titleBack;
    public final android.widget.TextView tvAgreement;
    public final android.widget.TextView tvAreaCode;
    public final android.widget.TextView tvTitle;

    /**
     * Arguments map one-to-one onto fields in the order listed. tvAgreement, tvAreaCode and
     * tvTitle share the TextView type, so only their position keeps them apart.
     */
    protected ActivityForgetPwdBinding(Object bindingComponent, View root, int localFieldCount,
            com.example.shapelibrary.widget.ShapeTextView btnSubmit, android.widget.EditText etMobile,
            android.widget.ImageView ivChoose, android.widget.LinearLayout layoutAgreement,
            android.widget.LinearLayout layoutCode1, android.widget.ImageView titleBack,
            android.widget.TextView tvAgreement, android.widget.TextView tvAreaCode, android.widget.TextView tvTitle) {
        // The observed-field count goes to the base class before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etMobile = etMobile;
        this.ivChoose = ivChoose;
        this.layoutAgreement = layoutAgreement;
        this.layoutCode1 = layoutCode1;
        this.titleBack = titleBack;
        this.tvAgreement = tvAgreement;
        this.tvAreaCode = tvAreaCode;
        this.tvTitle = tvTitle;
    }
}
