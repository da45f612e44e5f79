/*
 * Base binding for one layout that stores final references to its views and to headerLayout, held
 * as a TitleBarBinding2. A concrete subclass supplies them all, while the binding component, root
 * view and local field count go to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Abstract, so the binding work ViewDataBinding leaves open falls to a concrete subclass.
 */
public abstract class PayMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView balanceRecycler;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ShapeTextView btnPayPhone;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final CardView cardOnline;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final ImageView ivVerifyDismiss;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView onlineRecycler;

  @NonNull
  public final ShapeEditText phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  @NonNull
  public final RadiusEditText phonePayMoney;

  @NonNull
  public final RadiusEditText phonePhone;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  /**
   * rootView and rootview are two separate fields that differ only in case: this one is a
   * RelativeLayout and the next is a FrameLayout, so a one-letter slip reaches the other view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final ShapeRelativeLayout stlPhoneMoney;

  @NonNull
  public final ShapeRelativeLayout stlPhoneNumber;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textPayPrice;

  @NonNull
  public final TextView tvGetVoiceCode;

  @NonNull
  public final TextView tvPhoneVeriftMsg;

  /**
   * Parameters follow the fields' alphabetical order, with rootView before rootview. Two
   * RecyclerViews, three CardViews, six TextViews, and two each of RadiusEditText, RelativeLayout
   * and ShapeRelativeLayout share types, so swapping two of a kind still compiles but wires the
   * wrong views.
   */
  public PayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView balanceRecycler, Button btnPay, ShapeTextView btnPayPhone, CardView cardBalance,
      CardView cardOnline, CardView cardPhone, TitleBarBinding2 headerLayout,
      ImageView ivVerifyDismiss, LinearLayout llPhoneVerifyMsg, NestedScrollView nestedScrollView,
      RecyclerView onlineRecycler, ShapeEditText phoneCode, TextView phoneGetCode,
      RadiusEditText phonePayMoney, RadiusEditText phonePhone, RelativeLayout rlPhoneVerify,
      RelativeLayout rootView, FrameLayout rootview, ShapeRelativeLayout stlPhoneMoney,
      ShapeRelativeLayout stlPhoneNumber, TextView textCreateTime, TextView textOrderNo,
      TextView textPayPrice, TextView tvGetVoiceCode, TextView tvPhoneVeriftMsg) {
    // The binding component, root and local field count pass to ViewDataBinding unchanged; this
    // class keeps none of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceRecycler = balanceRecycler;
    this.btnPay = btnPay;
    this.btnPayPhone = btnPayPhone;
    this.cardBalance = cardBalance;
    this.cardOnline = cardOnline;
    this.cardPhone = cardPhone;
    this.headerLayout = headerLayout;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.nestedScrollView = nestedScrollView;
    this.onlineRecycler = onlineRecycler;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePayMoney = phonePayMoney;
    this.phonePhone = phonePhone;
    this.rlPhoneVerify = rlPhoneVerify;
    this.rootView = rootView;
    this.rootview = rootview;
    this.stlPhoneMoney = stlPhoneMoney;
    this.stlPhoneNumber = stlPhoneNumber;
    this.textCreateTime = textCreateTime;
    this.textOrderNo = textOrderNo;
    this.textPayPrice = textPayPrice;
    this.tvGetVoiceCode = tvGetVoiceCode;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
  }
}
