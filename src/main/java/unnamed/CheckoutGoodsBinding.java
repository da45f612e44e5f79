/*
 * Holds typed references to the views of one layout so code can reach them directly; it is
 * abstract, and a subclass fills it through the single constructor. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding, then stores each view in
 * the public final field of the same name. Those fields are therefore fixed for the binding's
 * lifetime, and no other state is kept here beyond what ViewDataBinding holds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CheckoutGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkoutSubmitFooter;
    @NonNull
    public final LinearLayout goodsTitleRow;
    @NonNull
    public final ImageView ivThumbUrl;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llAddressContainer;
    @NonNull
    public final LinearLayout llDistributionMode;
    @NonNull
    public final LinearLayout llHaveAddress;
    /**
     * Fields ending in 1 (llIntegralNum1, tvIntegralNum1, tvIntegralNumUnit1, llShopPrice1 and the
     * tvShopPrice*1 views) sit beside their unsuffixed twins as separate fields with separate
     * constructor arguments, so code that updates one set must update the other on its own.
     */
    @NonNull
    public final LinearLayout llIntegralNum;
    @NonNull
    public final LinearLayout llIntegralNum1;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llShopPrice;
    @NonNull
    public final LinearLayout llShopPrice1;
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
    /**
     * tvAddress is a ChangeTextSizeView rather than a TextView, as are tvMobile, tvName and
     * tvSubmitOrder, so that widget's own methods can be called on these four fields without a
     * cast.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;
    @NonNull
    public final TextView tvDistributionMode;
    @NonNull
    public final TextView tvGoodsAttrs;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNumber;
    @NonNull
    public final TextView tvIntegralNum;
    @NonNull
    public final TextView tvIntegralNum1;
    @NonNull
    public final TextView tvIntegralNumUnit;
    @NonNull
    public final TextView tvIntegralNumUnit1;
    @NonNull
    public final ChangeTextSizeView tvMobile;
    @NonNull
    public final ChangeTextSizeView tvName;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopPrice;
    @NonNull
    public final TextView tvShopPrice1;
    @NonNull
    public final TextView tvShopPriceEnd;
    @NonNull
    public final TextView tvShopPriceEnd1;
    @NonNull
    public final TextView tvShopPricePlus;
    @NonNull
    public final TextView tvShopPricePlus1;
    @NonNull
    public final TextView tvShopPriceUnit;
    @NonNull
    public final TextView tvShopPriceUnit1;
    @NonNull
    public final ChangeTextSizeView tvSubmitOrder;

    /**
     * Arguments are matched only by position, and most share a type such as TextView or
     * LinearLayout, so swapping two would still compile but store the wrong view in a field.
     */
    public CheckoutGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout checkoutSubmitFooter, LinearLayout goodsTitleRow, ImageView ivThumbUrl,
            ImageView ivTitleRight, LinearLayout llAddressContainer, LinearLayout llDistributionMode,
            LinearLayout llHaveAddress, LinearLayout llIntegralNum, LinearLayout llIntegralNum1,
            LinearLayout llNoAddress, LinearLayout llShopPrice, LinearLayout llShopPrice1,
            RelativeLayout rlGoodsPic, ImageView titleBack, RelativeLayout titleLayout,
            TextView titleRight, TextView titleTitle, ChangeTextSizeView tvAddress,
            TextView tvDistributionMode, TextView tvGoodsAttrs, TextView tvGoodsName,
            TextView tvGoodsNumber, TextView tvIntegralNum, TextView tvIntegralNum1,
            TextView tvIntegralNumUnit, TextView tvIntegralNumUnit1, ChangeTextSizeView tvMobile,
            ChangeTextSizeView tvName, TextView tvShopName, TextView tvShopPrice, TextView tvShopPrice1,
            TextView tvShopPriceEnd, TextView tvShopPriceEnd1, TextView tvShopPricePlus,
            TextView tvShopPricePlus1, TextView tvShopPriceUnit, TextView tvShopPriceUnit1,
            ChangeTextSizeView tvSubmitOrder) {
        // Java requires this call to run first; it lets ViewDataBinding record the binding
        // component, the root view and _localFieldCount, the number of observable fields it
        // tracks, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutSubmitFooter = checkoutSubmitFooter;
        this.goodsTitleRow = goodsTitleRow;
        this.ivThumbUrl = ivThumbUrl;
        this.ivTitleRight = ivTitleRight;
        this.llAddressContainer = llAddressContainer;
        this.llDistributionMode = llDistributionMode;
        this.llHaveAddress = llHaveAddress;
        this.llIntegralNum = llIntegralNum;
        this.llIntegralNum1 = llIntegralNum1;
        this.llNoAddress = llNoAddress;
        this.llShopPrice = llShopPrice;
        this.llShopPrice1 = llShopPrice1;
        this.rlGoodsPic = rlGoodsPic;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvDistributionMode = tvDistributionMode;
        this.tvGoodsAttrs = tvGoodsAttrs;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvIntegralNum = tvIntegralNum;
        this.tvIntegralNum1 = tvIntegralNum1;
        this.tvIntegralNumUnit = tvIntegralNumUnit;
        this.tvIntegralNumUnit1 = tvIntegralNumUnit1;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvShopName = tvShopName;
        this.tvShopPrice = tvShopPrice;
        this.tvShopPrice1 = tvShopPrice1;
        this.tvShopPriceEnd = tvShopPriceEnd;
        this.tvShopPriceEnd1 = tvShopPriceEnd1;
        this.tvShopPricePlus = tvShopPricePlus;
        this.tvShopPricePlus1 = tvShopPricePlus1;
        this.tvShopPriceUnit = tvShopPriceUnit;
        this.tvShopPriceUnit1 = tvShopPriceUnit1;
        this.tvSubmitOrder = tvSubmitOrder;
    }
}
