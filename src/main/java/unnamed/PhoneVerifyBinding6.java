/*
 * Abstract binding that exposes eight layout views as public final fields, assigned once from
 * constructor arguments. A concrete subclass extracts the views from the inflated layout and
 * passes them in the order listed.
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

public abstract class PhoneVerifyBinding6 extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnPayPhone;

  @NonNull
  public final ImageView ivVerifyDismiss;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final ShapeEditText phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  /**
   * phonePhone is a RadiusEditText while phoneCode is a ShapeEditText, so the subclass's casts
   * must match these distinct types.
   */
  @NonNull
  public final RadiusEditText phonePhone;

  @NonNull
  public final ShapeRelativeLayout stlPhoneNumber;

  @NonNull
  public final TextView tvPhoneVeriftMsg;

  public PhoneVerifyBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnPayPhone, ImageView ivVerifyDismiss, LinearLayout llPhoneVerifyMsg,
      ShapeEditText phoneCode, TextView phoneGetCode, RadiusEditText phonePhone,
      ShapeRelativeLayout stlPhoneNumber, TextView tvPhoneVeriftMsg) {
    // The root, binding component and observable-field count go to ViewDataBinding before the
    // views are stored; the fields are final, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayPhone = btnPayPhone;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePhone = phonePhone;
    this.stlPhoneNumber = stlPhoneNumber;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
  }
}
