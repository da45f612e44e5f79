/*
 * Abstract data-binding base that keeps final references to sixteen views, among them phone and
 * code input fields, a get-code text view, a pay button, a card, and two RecyclerViews inside a
 * refresh layout. A subclass finds and casts the views and passes them to the constructor. Only
 * the binding component, root and local field count reach ViewDataBinding; every view is just
 * stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PhoneVerifyBinding3 extends ViewDataBinding {

  @NonNull
  public final ShapeTextView btnPayPhone;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final ImageView ivVerifyDismiss;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final LinearLayout llRecommendParent;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final ShapeEditText phoneCode;

  @NonNull
  public final TextView phoneGetCode;

  @NonNull
  public final RadiusEditText phonePhone;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  /**
   * The refresh layout is a SmartRefreshLayout from the widget library imported above.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final ShapeRelativeLayout stlPhoneNumber;

  @NonNull
  public final TextView tvPhoneVeriftMsg;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order;
   * two RecyclerViews and several LinearLayouts share a type, so swapping them would not fail to
   * compile.
   */
  public PhoneVerifyBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnPayPhone, CardView cardPhone, ImageView ivVerifyDismiss,
      LinearLayout llPhoneVerifyMsg, LinearLayout llRecommendParent, LinearLayout llRecommendTitle,
      ShapeEditText phoneCode, TextView phoneGetCode, RadiusEditText phonePhone,
      RecyclerView recyclerviewRecommend, SmartRefreshLayout refreshLayout,
      RelativeLayout rlPhoneVerify, RecyclerView rvOrderList, ShapeRelativeLayout stlPhoneNumber,
      TextView tvPhoneVeriftMsg, TextView tvRecommendTitle) {
    // ViewDataBinding is set up first, then each view field is stored without a null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayPhone = btnPayPhone;
    this.cardPhone = cardPhone;
    this.ivVerifyDismiss = ivVerifyDismiss;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.llRecommendParent = llRecommendParent;
    this.llRecommendTitle = llRecommendTitle;
    this.phoneCode = phoneCode;
    this.phoneGetCode = phoneGetCode;
    this.phonePhone = phonePhone;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.refreshLayout = refreshLayout;
    this.rlPhoneVerify = rlPhoneVerify;
    this.rvOrderList = rvOrderList;
    this.stlPhoneNumber = stlPhoneNumber;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
    this.tvRecommendTitle = tvRecommendTitle;
  }
}
