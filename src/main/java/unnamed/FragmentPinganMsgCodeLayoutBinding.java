/*
 * Abstract binding that holds the nine views of the SMS-code layout: the close icon, the phone
 * card, number field and its container, the code field, the get-code text, the verify-message row
 * and text, and the pay button. A subclass looks the views up and passes them to the constructor
 * in its fixed parameter order, and the constructor stores each one in a final field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout fragment_pingan_msg_code_layout.
 */
public abstract class FragmentPinganMsgCodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView btnPayPhone;

    @NonNull
    public final androidx.cardview.widget.CardView cardPhone;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeEditText etSmsCode;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.LinearLayout llPhoneVerifyMsg;

    @NonNull
    public final com.aries.ui.view.radius.RadiusEditText phonePhone;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeRelativeLayout stlPhoneNumber;

    @NonNull
    public final android.widget.TextView tvGetSmsCode;

    @NonNull
    public final android.widget.TextView tvPhoneVeriftMsg;

    /**
     * Parameters bind by position, so a subclass must pass the views in exactly this order. Two
     * views of the same type passed in swapped order, such as tvGetSmsCode and tvPhoneVeriftMsg,
     * still compile but land in the wrong fields.
     */
    public FragmentPinganMsgCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.shapelibrary.widget.ShapeTextView btnPayPhone, androidx.cardview.widget.CardView cardPhone, com.example.shapelibrary.widget.ShapeEditText etSmsCode, android.widget.ImageView ivClose, android.widget.LinearLayout llPhoneVerifyMsg, com.aries.ui.view.radius.RadiusEditText phonePhone, com.example.shapelibrary.widget.ShapeRelativeLayout stlPhoneNumber, android.widget.TextView tvGetSmsCode, android.widget.TextView tvPhoneVeriftMsg) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayPhone = btnPayPhone;
        this.cardPhone = cardPhone;
        this.etSmsCode = etSmsCode;
        this.ivClose = ivClose;
        this.llPhoneVerifyMsg = llPhoneVerifyMsg;
        this.phonePhone = phonePhone;
        this.stlPhoneNumber = stlPhoneNumber;
        this.tvGetSmsCode = tvGetSmsCode;
        this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
    }
}
