/*
 * Abstract view binding for a verification-code screen. The constructor hands the component, root
 * and local field count to ViewDataBinding, then stores the already resolved back button,
 * code-request texts, phone number text, submit button and code entry view in public final fields
 * for subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.VerificationView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvGetVoiceCode;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final ShapeTextView tvSubmit;

    @NonNull
    public final VerificationView verificationView;

    public VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleBack, TextView tvGetCode, TextView tvGetVoiceCode, TextView tvPhoneNumber, ShapeTextView tvSubmit, VerificationView verificationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBack = titleBack;
        this.tvGetCode = tvGetCode;
        this.tvGetVoiceCode = tvGetVoiceCode;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSubmit = tvSubmit;
        this.verificationView = verificationView;
    }

}
