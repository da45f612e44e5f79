/*
 * Declares the typed view references of a checkout screen's data binding. The constructor assigns
 * each one once, from arguments supplied by a concrete subclass. The class adds no behavior to the
 * ViewDataBinding base, and callers reach the views through these public final fields. Several
 * names do not match their types, so the declared type, not the name's prefix, decides which
 * methods a caller can use.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

/**
 * Abstract, so instances come only from a subclass that supplies every view in the constructor's
 * order.
 */
public abstract class CheckoutBinding8 extends ViewDataBinding {
    /**
     * NonNull is only an annotation and nothing in this class checks the argument, so a null
     * passed in shows up later as a NullPointerException at first use.
     */
    @NonNull
    public final RecyclerView checkoutLimitedGoods;
    /**
     * The two separators are plain Views with no content of their own; only generic View
     * properties such as visibility and background apply to them.
     */
    @NonNull
    public final View checkoutRemarkSeparator;
    @NonNull
    public final View checkoutSavingsSeparator;
    @NonNull
    public final LinearLayout checkoutSubmitFooter;
    @NonNull
    public final LinearLayout deliveryCard;
    /**
     * Typed as the custom ChangeTextSizeView rather than EditText, so only that widget's API is
     * available through this field.
     */
    @NonNull
    public final ChangeTextSizeView etLeaveMessage;
    @NonNull
    public final ImageView ivGroup;
    /**
     * Declared as a TextView despite its prefix, so image calls do not apply to it.
     */
    @NonNull
    public final TextView ivGroupDefault;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llAddressContainer;
    @NonNull
    public final LinearLayout llBottomAddressLayout;
    @NonNull
    public final LinearLayout llCoupons;
    @NonNull
    public final LinearLayout llDeliveryMode;
    @NonNull
    public final LinearLayout llDistributionMode;
    @NonNull
    public final LinearLayout llFreightCharge;
    @NonNull
    public final LinearLayout llFullReduction;
    @NonNull
    public final LinearLayout llGroupDiscount;
    @NonNull
    public final LinearLayout llHaveAddress;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final LinearLayout llLeaveMessage;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llOrderDetailsMsg;
    @NonNull
    public final LinearLayout llPaymentMethod;
    @NonNull
    public final LinearLayout llPortrait;
    @NonNull
    public final LinearLayout llRedPacket;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final LinearLayout llShipPrice;
    /**
     * A CheckBox, so its state is read with isChecked and changes arrive through a checked-change
     * listener.
     */
    @NonNull
    public final CheckBox rbUseCoin;
    /**
     * The screen's second RecyclerView besides checkoutLimitedGoods; each one needs its own
     * adapter and layout manager to show anything.
     */
    @NonNull
    public final RecyclerView recyclerViewGoods;
    @NonNull
    public final ImageView titleBack;
    /**
     * The only RelativeLayout here, so its children are placed by RelativeLayout rules, not by the
     * sequential order of the LinearLayout fields.
     */
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    /**
     * The text fields from here on mix TextView and ChangeTextSizeView, so check the declared type
     * before casting a field or swapping one for another.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;
    @NonNull
    public final TextView tvAssetsToggle;
    @NonNull
    public final TextView tvBottomAddressMsg;
    @NonNull
    public final TextView tvCheckoutSavings;
    @NonNull
    public final TextView tvCoinHint;
    @NonNull
    public final TextView tvCoinTitle;
    @NonNull
    public final ChangeTextSizeView tvCoupons;
    @NonNull
    public final ChangeTextSizeView tvDeliveryMode;
    @NonNull
    public final TextView tvEllipsis;
    @NonNull
    public final ChangeTextSizeView tvFreightCharge;
    @NonNull
    public final ChangeTextSizeView tvFullReduction;
    @NonNull
    public final ChangeTextSizeView tvGoodsPrice;
    @NonNull
    public final ChangeTextSizeView tvGroupDiscount;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final ChangeTextSizeView tvIsGroup;
    @NonNull
    public final ChangeTextSizeView tvMobile;
    @NonNull
    public final ChangeTextSizeView tvName;
    @NonNull
    public final ChangeTextSizeView tvRedPacket;
    @NonNull
    public final ChangeTextSizeView tvShipPrice;
    @NonNull
    public final ChangeTextSizeView tvSubmit;
    @NonNull
    public final ChangeTextSizeView tvSurplusNumber;
    @NonNull
    public final TextView tvTipsOfDeliveryMode;
    @NonNull
    public final TextView tvTotal;
    /**
     * Both trailing fields are plain Views, so only generic properties such as visibility and
     * background can be changed on them.
     */
    @NonNull
    public final View viewDistributionModeAndDeliveryBottomLine;
    @NonNull
    public final View viewDistributionModeAndDeliveryDivide;

    /**
     * The parameter order is the contract with the subclass. Swapping two arguments of the same
     * type, such as any two of the many LinearLayout ones, still compiles but wires each field to
     * the wrong view.
     */
    public CheckoutBinding8(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView checkoutLimitedGoods, View checkoutRemarkSeparator, View checkoutSavingsSeparator,
        LinearLayout checkoutSubmitFooter, LinearLayout deliveryCard, ChangeTextSizeView etLeaveMessage,
        ImageView ivGroup, TextView ivGroupDefault, ImageView ivTitleRight,
        LinearLayout llAddressContainer, LinearLayout llBottomAddressLayout, LinearLayout llCoupons,
        LinearLayout llDeliveryMode, LinearLayout llDistributionMode, LinearLayout llFreightCharge,
        LinearLayout llFullReduction, LinearLayout llGroupDiscount, LinearLayout llHaveAddress,
        LinearLayout llIntegral, LinearLayout llLeaveMessage, LinearLayout llNoAddress,
        LinearLayout llOrderDetailsMsg, LinearLayout llPaymentMethod, LinearLayout llPortrait,
        LinearLayout llRedPacket, LinearLayout llRootView, LinearLayout llShipPrice, CheckBox rbUseCoin,
        RecyclerView recyclerViewGoods, ImageView titleBack, RelativeLayout titleLayout,
        TextView titleRight, TextView titleTitle, ChangeTextSizeView tvAddress, TextView tvAssetsToggle,
        TextView tvBottomAddressMsg, TextView tvCheckoutSavings, TextView tvCoinHint, TextView tvCoinTitle,
        ChangeTextSizeView tvCoupons, ChangeTextSizeView tvDeliveryMode, TextView tvEllipsis,
        ChangeTextSizeView tvFreightCharge, ChangeTextSizeView tvFullReduction,
        ChangeTextSizeView tvGoodsPrice, ChangeTextSizeView tvGroupDiscount, TextView tvIntegral,
        ChangeTextSizeView tvIsGroup, ChangeTextSizeView tvMobile, ChangeTextSizeView tvName,
        ChangeTextSizeView tvRedPacket, ChangeTextSizeView tvShipPrice, ChangeTextSizeView tvSubmit,
        ChangeTextSizeView tvSurplusNumber, TextView tvTipsOfDeliveryMode, TextView tvTotal,
        View viewDistributionModeAndDeliveryBottomLine, View viewDistributionModeAndDeliveryDivide) {
        // Passes the binding component, the root view and the subclass's count of observable
        // fields to the base unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies only a reference; the views themselves stay shared with the
        // inflated layout.
        this.checkoutLimitedGoods = checkoutLimitedGoods;
        this.checkoutRemarkSeparator = checkoutRemarkSeparator;
        this.checkoutSavingsSeparator = checkoutSavingsSeparator;
        this.checkoutSubmitFooter = checkoutSubmitFooter;
        this.deliveryCard = deliveryCard;
        this.etLeaveMessage = etLeaveMessage;
        this.ivGroup = ivGroup;
        this.ivGroupDefault = ivGroupDefault;
        this.ivTitleRight = ivTitleRight;
        this.llAddressContainer = llAddressContainer;
        this.llBottomAddressLayout = llBottomAddressLayout;
        this.llCoupons = llCoupons;
        this.llDeliveryMode = llDeliveryMode;
        this.llDistributionMode = llDistributionMode;
        this.llFreightCharge = llFreightCharge;
        this.llFullReduction = llFullReduction;
        this.llGroupDiscount = llGroupDiscount;
        this.llHaveAddress = llHaveAddress;
        this.llIntegral = llIntegral;
        this.llLeaveMessage = llLeaveMessage;
        this.llNoAddress = llNoAddress;
        this.llOrderDetailsMsg = llOrderDetailsMsg;
        this.llPaymentMethod = llPaymentMethod;
        this.llPortrait = llPortrait;
        this.llRedPacket = llRedPacket;
        this.llRootView = llRootView;
        this.llShipPrice = llShipPrice;
        this.rbUseCoin = rbUseCoin;
        this.recyclerViewGoods = recyclerViewGoods;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvAssetsToggle = tvAssetsToggle;
        this.tvBottomAddressMsg = tvBottomAddressMsg;
        this.tvCheckoutSavings = tvCheckoutSavings;
        this.tvCoinHint = tvCoinHint;
        this.tvCoinTitle = tvCoinTitle;
        this.tvCoupons = tvCoupons;
        this.tvDeliveryMode = tvDeliveryMode;
        this.tvEllipsis = tvEllipsis;
        this.tvFreightCharge = tvFreightCharge;
        this.tvFullReduction = tvFullReduction;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGroupDiscount = tvGroupDiscount;
        this.tvIntegral = tvIntegral;
        this.tvIsGroup = tvIsGroup;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvRedPacket = tvRedPacket;
        this.tvShipPrice = tvShipPrice;
        this.tvSubmit = tvSubmit;
        this.tvSurplusNumber = tvSurplusNumber;
        this.tvTipsOfDeliveryMode = tvTipsOfDeliveryMode;
        this.tvTotal = tvTotal;
        this.viewDistributionModeAndDeliveryBottomLine = viewDistributionModeAndDeliveryBottomLine;
        // The fields are final, so after this last assignment a binding keeps the views it was
        // built with.
        this.viewDistributionModeAndDeliveryDivide = viewDistributionModeAndDeliveryDivide;
    }
}
