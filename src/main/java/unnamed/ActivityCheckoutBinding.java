/*
 * Holds typed, non-null references to the views of one layout so callers can reach them directly
 * instead of looking them up. Because the class is abstract, only a concrete subclass can build
 * it, passing every view into the constructor. The constructor first hands the binding component,
 * root view and observed-field count to ViewDataBinding, then stores each view in a final field.
 * Nothing here reads or changes view contents, and the set of references is fixed for the life of
 * the binding.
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

public abstract class ActivityCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout checkoutSubmitFooter;
    @NonNull
    public final TextView etLeaveMessage;
    @NonNull
    public final ImageView ivGoodsThumb;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llAddressContainer;
    @NonNull
    public final LinearLayout llDistributionMode;
    @NonNull
    public final LinearLayout llFreeSampleSettleDesc;
    @NonNull
    public final LinearLayout llGoodsPrice;
    @NonNull
    public final LinearLayout llHaveAddress;
    @NonNull
    public final LinearLayout llIntegralNum1;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    /**
     * tvAddress, tvMobile, tvName and tvSubmit are typed as ChangeTextSizeView rather than
     * TextView, so code that needs methods of that widget can call them on these four fields
     * without a cast.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;
    @NonNull
    public final TextView tvDistributionMode;
    @NonNull
    public final TextView tvFreeSampleSettleDesc;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNumber;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final ChangeTextSizeView tvMobile;
    @NonNull
    public final ChangeTextSizeView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopPrice;
    @NonNull
    public final ChangeTextSizeView tvSubmit;
    @NonNull
    public final TextView tvSummaryTotal;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvUnit;

    /**
     * The argument order must match the field list exactly: every parameter after _localFieldCount
     * is assigned to the field of the same name, and passing views in a different order would
     * silently bind the wrong views to these names.
     */
    public ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout checkoutSubmitFooter, TextView etLeaveMessage, ImageView ivGoodsThumb,
        ImageView ivTitleRight, LinearLayout llAddressContainer, LinearLayout llDistributionMode,
        LinearLayout llFreeSampleSettleDesc, LinearLayout llGoodsPrice,
        LinearLayout llHaveAddress, LinearLayout llIntegralNum1, LinearLayout llNoAddress,
        LinearLayout llRootView, ImageView titleBack, RelativeLayout titleLayout,
        TextView titleRight, TextView titleTitle, ChangeTextSizeView tvAddress,
        TextView tvDistributionMode, TextView tvFreeSampleSettleDesc, TextView tvGoodsName,
        TextView tvGoodsNumber, TextView tvGoodsPrice, ChangeTextSizeView tvMobile,
        ChangeTextSizeView tvName, TextView tvNumber, TextView tvShopName, TextView tvShopPrice,
        ChangeTextSizeView tvSubmit, TextView tvSummaryTotal, TextView tvTotal, TextView tvUnit) {
        // ViewDataBinding must be initialised with the component, root and local field count
        // before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutSubmitFooter = checkoutSubmitFooter;
        this.etLeaveMessage = etLeaveMessage;
        this.ivGoodsThumb = ivGoodsThumb;
        this.ivTitleRight = ivTitleRight;
        this.llAddressContainer = llAddressContainer;
        this.llDistributionMode = llDistributionMode;
        this.llFreeSampleSettleDesc = llFreeSampleSettleDesc;
        this.llGoodsPrice = llGoodsPrice;
        this.llHaveAddress = llHaveAddress;
        this.llIntegralNum1 = llIntegralNum1;
        this.llNoAddress = llNoAddress;
        this.llRootView = llRootView;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvDistributionMode = tvDistributionMode;
        this.tvFreeSampleSettleDesc = tvFreeSampleSettleDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvShopName = tvShopName;
        this.tvShopPrice = tvShopPrice;
        this.tvSubmit = tvSubmit;
        this.tvSummaryTotal = tvSummaryTotal;
        this.tvTotal = tvTotal;
        this.tvUnit = tvUnit;
    }

}
