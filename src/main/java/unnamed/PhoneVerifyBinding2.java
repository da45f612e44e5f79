/*
 * Abstract binding base that holds references to eight views: a button, a dismiss image, a message
 * row, two edit fields, a code-request text, a phone-number container and a message text. A
 * subclass builds the views and passes them to the constructor. The constructor forwards the first
 * three arguments to ViewDataBinding and stores each view once in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PhoneVerifyBinding2 extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnVerifyPhone;
    @NonNull
    public final ImageView ivVerifyDismiss;
    @NonNull
    public final LinearLayout llPhoneVerifyMsg;
    @NonNull
    public final ShapeEditText phoneCode;
    @NonNull
    public final TextView phoneGetCode;
    @NonNull
    public final RadiusEditText phonePhone;
    @NonNull
    public final ShapeRelativeLayout stlPhoneNumber;
    @NonNull
    public final TextView tvPhoneVeriftMsg;

    /**
     * The fields are assigned strictly by argument position. A subclass that swaps two views of
     * the same type still compiles, but the wrong view ends up in each field.
     */
    public PhoneVerifyBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btnVerifyPhone, ImageView ivVerifyDismiss, LinearLayout llPhoneVerifyMsg, ShapeEditText phoneCode, TextView phoneGetCode, RadiusEditText phonePhone, ShapeRelativeLayout stlPhoneNumber, TextView tvPhoneVeriftMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerifyPhone = btnVerifyPhone;
        this.ivVerifyDismiss = ivVerifyDismiss;
        this.llPhoneVerifyMsg = llPhoneVerifyMsg;
        this.phoneCode = phoneCode;
        this.phoneGetCode = phoneGetCode;
        this.phonePhone = phonePhone;
        this.stlPhoneNumber = stlPhoneNumber;
        this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
    }
}
