/*
 * Data-binding base for a registration screen: it holds final, non-null references to its ten
 * views, among them the mobile and invite inputs, a register button, the back, choose and question
 * icons and an agreement row, so callers use fields instead of looking views up.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnRegister;
    @NonNull
    public final EditText etInvite;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final LinearLayout layoutAgreement;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAreaCode;
    @NonNull
    public final TextView tvTitle;

    /**
     * Callers pass views already found in the inflated root; the three leading arguments go
     * unchanged to ViewDataBinding, which owns the root and the observed-field count.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btnRegister, EditText etInvite, EditText etMobile, ImageView ivBack, ImageView ivChoose, ImageView ivQuestion, LinearLayout layoutAgreement, TextView tvAgreement, TextView tvAreaCode, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etInvite = etInvite;
        this.etMobile = etMobile;
        this.ivBack = ivBack;
        this.ivChoose = ivChoose;
        this.ivQuestion = ivQuestion;
        this.layoutAgreement = layoutAgreement;
        this.tvAgreement = tvAgreement;
        this.tvAreaCode = tvAreaCode;
        this.tvTitle = tvTitle;
    }
}
