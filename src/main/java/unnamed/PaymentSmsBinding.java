/*
 * Data binding for a payment SMS form holding nine final view references: two EditText inputs,
 * several TextViews, a close image, a LinearLayout and a NestedScrollView. The constructor stores
 * each reference after the base ViewDataBinding constructor runs.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNationalCode;

  @NonNull
  public final NestedScrollView paymentScroll;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvNationalCode;

  /**
   * Despite the tv prefix, this field is an EditText, so it accepts user input just as etSmsCode
   * does.
   */
  @NonNull
  public final EditText tvPayPhone;

  @NonNull
  public final TextView tvPayPhoneHint;

  @NonNull
  public final TextView tvSubmitPay;

  /**
   * Each reference is final and assigned exactly once here, so the fields never change after
   * construction.
   */
  public PaymentSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSmsCode, ImageView ivClose, LinearLayout llNationalCode,
      NestedScrollView paymentScroll, TextView tvGetSmsCode, TextView tvNationalCode,
      EditText tvPayPhone, TextView tvPayPhoneHint, TextView tvSubmitPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSmsCode = etSmsCode;
    this.ivClose = ivClose;
    this.llNationalCode = llNationalCode;
    this.paymentScroll = paymentScroll;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvNationalCode = tvNationalCode;
    this.tvPayPhone = tvPayPhone;
    this.tvPayPhoneHint = tvPayPhoneHint;
    this.tvSubmitPay = tvSubmitPay;
  }
}
