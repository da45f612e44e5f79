/*
 * Gives screen code direct, typed references to 34 views of one layout, so each view is reached
 * through a final field rather than a lookup by id. The constructor receives every view, hands the
 * binding component, root and observable-field count to ViewDataBinding, and stores the views one
 * to one. The class is abstract, so the binding logic that ViewDataBinding leaves abstract
 * (executeBindings, invalidateAll, hasPendingBindings, setVariable, onFieldChange) must come from
 * a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CheckoutBinding9 extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkoutSubmitFooter;

  @NonNull
  public final LinearLayout deliveryCard;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final ConstraintLayout layoutUsePlan;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llDeliveryMode;

  @NonNull
  public final LinearLayout llDistributionMode;

  @NonNull
  public final LinearLayout llHaveAddress;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llRootView;

  /**
   * As with any RecyclerView, items appear only after the owning code gives it a layout manager
   * and an adapter; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewUsePlan;

  @NonNull
  public final RelativeLayout rlGoodsPic;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final ChangeTextSizeView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ChangeTextSizeView tvDeliveryMode;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ChangeTextSizeView tvMobile;

  @NonNull
  public final ChangeTextSizeView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final ChangeTextSizeView tvSubmit;

  @NonNull
  public final TextView tvTipsOfDeliveryMode;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsePlayDes;

  @NonNull
  public final TextView tvUsePlayTitle;

  @NonNull
  public final TextView tvUsePlayUseType;

  /**
   * Views arrive positionally, in the same alphabetical order in which the fields are declared.
   * Many parameters share a type (LinearLayout, TextView, ChangeTextSizeView), so a caller that
   * swaps two of them still compiles but wires the wrong view to a field.
   */
  public CheckoutBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkoutSubmitFooter, LinearLayout deliveryCard, ImageView ivChoose,
      ImageView ivGoodsThumb, ImageView ivTitleRight, LinearLayout layoutAgreement,
      ConstraintLayout layoutUsePlan, LinearLayout llAddressContainer, LinearLayout llDeliveryMode,
      LinearLayout llDistributionMode, LinearLayout llHaveAddress, LinearLayout llNoAddress,
      LinearLayout llPaymentMethod, LinearLayout llRootView, RecyclerView recyclerViewUsePlan,
      RelativeLayout rlGoodsPic, ImageView titleBack, RelativeLayout titleLayout,
      TextView titleRight, TextView titleTitle, ChangeTextSizeView tvAddress, TextView tvAgreement,
      ChangeTextSizeView tvDeliveryMode, TextView tvGoodsName, ChangeTextSizeView tvMobile,
      ChangeTextSizeView tvName, TextView tvShopName, TextView tvShopPrice,
      ChangeTextSizeView tvSubmit, TextView tvTipsOfDeliveryMode, TextView tvTotal,
      TextView tvUsePlayDes, TextView tvUsePlayTitle, TextView tvUsePlayUseType) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks,
    // and _root becomes the view that getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutSubmitFooter = checkoutSubmitFooter;
    this.deliveryCard = deliveryCard;
    this.ivChoose = ivChoose;
    this.ivGoodsThumb = ivGoodsThumb;
    this.ivTitleRight = ivTitleRight;
    this.layoutAgreement = layoutAgreement;
    this.layoutUsePlan = layoutUsePlan;
    this.llAddressContainer = llAddressContainer;
    this.llDeliveryMode = llDeliveryMode;
    this.llDistributionMode = llDistributionMode;
    this.llHaveAddress = llHaveAddress;
    this.llNoAddress = llNoAddress;
    this.llPaymentMethod = llPaymentMethod;
    this.llRootView = llRootView;
    this.recyclerViewUsePlan = recyclerViewUsePlan;
    this.rlGoodsPic = rlGoodsPic;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvGoodsName = tvGoodsName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvSubmit = tvSubmit;
    this.tvTipsOfDeliveryMode = tvTipsOfDeliveryMode;
    this.tvTotal = tvTotal;
    this.tvUsePlayDes = tvUsePlayDes;
    this.tvUsePlayTitle = tvUsePlayTitle;
    this.tvUsePlayUseType = tvUsePlayUseType;
  }
}
