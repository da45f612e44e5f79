/*
 * Holds typed, non-null references to the views of a company information screen, so callers can
 * reach them without lookups. The abstract class only stores views: the constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then assigns each view
 * field once. Every field is final and stays fixed for the binding's life. The views are plain
 * View markers, ImageViews, layout containers, a scroll view, an app bar, many TextViews, and
 * several ShapeTextView and ShapeLinearLayout widgets.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.widget.MySquareLayout;

public abstract class CompanyInfoBinding extends ViewDataBinding {
  /**
   * This field and the other tag fields are typed only as View, so callers get the base View API
   * and must cast for anything more specific.
   */
  @NonNull
  public final View ivAddressTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompany1;

  @NonNull
  public final View ivCompany1Tag;

  @NonNull
  public final ImageView ivCompany2;

  @NonNull
  public final ImageView ivCompany3;

  @NonNull
  public final View ivCompany3Tag;

  @NonNull
  public final View ivEmailTag;

  @NonNull
  public final View ivMobileTag;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View ivNameTag;

  @NonNull
  public final View ivProvinceTag;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Typed as MySquareLayout, unlike linearLayout1 and linearLayout3, which are plain
   * LinearLayouts, so its own API is available without a cast.
   */
  @NonNull
  public final MySquareLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCheckDate;

  /**
   * Typed as ShapeLinearLayout from the shape library, not as a plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llExpireTips;

  /**
   * The NestedScrollView and the AppBarLayout are exposed directly, so callers can attach scroll
   * or offset listeners to them.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppBarLayout titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBoss;

  @NonNull
  public final TextView tvChangeNameTips;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * tvEdit, tvEditToMain and tvViewTheInfo are ShapeTextViews, while the other tv fields are plain
   * TextViews.
   */
  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvEditToMain;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExpireTips;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRegAddr;

  @NonNull
  public final TextView tvRegTel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaxerNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvViewTheInfo;

  /**
   * Takes the views in the same order as the fields are declared. Each argument must go in its
   * exact position, because many share a type and a swap would still compile but bind the wrong
   * view.
   */
  public CompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivAddressTag, ImageView ivBack, ImageView ivCompany1, View ivCompany1Tag,
      ImageView ivCompany2, ImageView ivCompany3, View ivCompany3Tag, View ivEmailTag,
      View ivMobileTag, ImageView ivMore, View ivNameTag, View ivProvinceTag, ImageView ivStatus,
      RelativeLayout layoutRoot, LinearLayout linearLayout1, MySquareLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout llCheckDate, ShapeLinearLayout llExpireTips,
      NestedScrollView scrollview, AppBarLayout titleBar, TextView tvAddress, TextView tvBankAccount,
      TextView tvBoss, TextView tvChangeNameTips, TextView tvCheckDate, TextView tvCompanyName,
      ShapeTextView tvEdit, ShapeTextView tvEditToMain, TextView tvEmail, TextView tvEndTime,
      TextView tvExpireTips, TextView tvMobile, TextView tvName, TextView tvOpenBank,
      TextView tvProvince, TextView tvRegAddr, TextView tvRegTel, TextView tvRemark,
      TextView tvStartTime, TextView tvStatus, TextView tvTaxerNo, TextView tvTitle,
      ShapeTextView tvViewTheInfo) {
    // Java requires the superclass constructor first, so ViewDataBinding receives the component,
    // root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressTag = ivAddressTag;
    this.ivBack = ivBack;
    this.ivCompany1 = ivCompany1;
    this.ivCompany1Tag = ivCompany1Tag;
    this.ivCompany2 = ivCompany2;
    this.ivCompany3 = ivCompany3;
    this.ivCompany3Tag = ivCompany3Tag;
    this.ivEmailTag = ivEmailTag;
    this.ivMobileTag = ivMobileTag;
    this.ivMore = ivMore;
    this.ivNameTag = ivNameTag;
    this.ivProvinceTag = ivProvinceTag;
    this.ivStatus = ivStatus;
    this.layoutRoot = layoutRoot;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llCheckDate = llCheckDate;
    this.llExpireTips = llExpireTips;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvBoss = tvBoss;
    this.tvChangeNameTips = tvChangeNameTips;
    this.tvCheckDate = tvCheckDate;
    this.tvCompanyName = tvCompanyName;
    this.tvEdit = tvEdit;
    this.tvEditToMain = tvEditToMain;
    this.tvEmail = tvEmail;
    this.tvEndTime = tvEndTime;
    this.tvExpireTips = tvExpireTips;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOpenBank = tvOpenBank;
    this.tvProvince = tvProvince;
    this.tvRegAddr = tvRegAddr;
    this.tvRegTel = tvRegTel;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTaxerNo = tvTaxerNo;
    this.tvTitle = tvTitle;
    this.tvViewTheInfo = tvViewTheInfo;
  }
}
