/*
 * Abstract data-binding holder for one screen's views. The constructor takes the three
 * ViewDataBinding arguments plus thirty-three view references and stores each in a public final
 * field, so callers read the views directly instead of looking them up. The class is abstract and
 * declares no methods, so ViewDataBinding's abstract methods, such as executeBindings, are left to
 * a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CheckoutBinding6 extends ViewDataBinding {
    @NonNull
    public final View checkoutRemarkSeparator;

    @NonNull
    public final LinearLayout checkoutSubmitFooter;

    @NonNull
    public final LinearLayout deliveryCard;

    /**
     * Declared as a plain TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView etLeaveMessage;

    @NonNull
    public final ImageView ivGoodsThumb;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final LinearLayout llAddressContainer;

    @NonNull
    public final LinearLayout llBottomAddressLayout;

    @NonNull
    public final LinearLayout llDistributionMode;

    @NonNull
    public final LinearLayout llFreightCharge;

    @NonNull
    public final LinearLayout llHaveAddress;

    @NonNull
    public final LinearLayout llIntegralNum1;

    @NonNull
    public final LinearLayout llLeaveMessage;

    @NonNull
    public final LinearLayout llNoAddress;

    @NonNull
    public final LinearLayout llOrderDetailsMsg;

    /**
     * llRootView is a field like any other. The root passed as _root goes to ViewDataBinding
     * separately and is not tied to this field here.
     */
    @NonNull
    public final LinearLayout llRootView;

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
     * tvAddress, tvMobile and tvName use ChangeTextSizeView rather than TextView, so code reading
     * them gets that type's API.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;

    @NonNull
    public final TextView tvBottomAddressMsg;

    @NonNull
    public final TextView tvFreightCharge;

    @NonNull
    public final TextView tvGoodsAttrs;

    @NonNull
    public final TextView tvGoodsName;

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

    /**
     * The only AppCompatTextView among the fields.
     */
    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final TextView tvUnit;

    /**
     * Arguments after the first three are assigned by position and must follow the field order
     * exactly. Two LinearLayouts swapped by a caller would still compile and end up in the wrong
     * fields.
     */
    public CheckoutBinding6(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View checkoutRemarkSeparator,
        LinearLayout checkoutSubmitFooter,
        LinearLayout deliveryCard,
        TextView etLeaveMessage,
        ImageView ivGoodsThumb,
        ImageView ivTitleRight,
        LinearLayout llAddressContainer,
        LinearLayout llBottomAddressLayout,
        LinearLayout llDistributionMode,
        LinearLayout llFreightCharge,
        LinearLayout llHaveAddress,
        LinearLayout llIntegralNum1,
        LinearLayout llLeaveMessage,
        LinearLayout llNoAddress,
        LinearLayout llOrderDetailsMsg,
        LinearLayout llRootView,
        RelativeLayout rlGoodsPic,
        ImageView titleBack,
        RelativeLayout titleLayout,
        TextView titleRight,
        TextView titleTitle,
        ChangeTextSizeView tvAddress,
        TextView tvBottomAddressMsg,
        TextView tvFreightCharge,
        TextView tvGoodsAttrs,
        TextView tvGoodsName,
        ChangeTextSizeView tvMobile,
        ChangeTextSizeView tvName,
        TextView tvNumber,
        TextView tvShopName,
        TextView tvShopPrice,
        AppCompatTextView tvSubmit,
        TextView tvUnit) {
        // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The view references
        // below are assigned afterwards and are not seen by that constructor.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so this is the only place it is set. Pointing a field at a
        // different view means building a new instance.
        this.checkoutRemarkSeparator = checkoutRemarkSeparator;
        this.checkoutSubmitFooter = checkoutSubmitFooter;
        this.deliveryCard = deliveryCard;
        this.etLeaveMessage = etLeaveMessage;
        this.ivGoodsThumb = ivGoodsThumb;
        this.ivTitleRight = ivTitleRight;
        this.llAddressContainer = llAddressContainer;
        this.llBottomAddressLayout = llBottomAddressLayout;
        this.llDistributionMode = llDistributionMode;
        this.llFreightCharge = llFreightCharge;
        this.llHaveAddress = llHaveAddress;
        this.llIntegralNum1 = llIntegralNum1;
        this.llLeaveMessage = llLeaveMessage;
        this.llNoAddress = llNoAddress;
        this.llOrderDetailsMsg = llOrderDetailsMsg;
        this.llRootView = llRootView;
        this.rlGoodsPic = rlGoodsPic;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvBottomAddressMsg = tvBottomAddressMsg;
        this.tvFreightCharge = tvFreightCharge;
        this.tvGoodsAttrs = tvGoodsAttrs;
        this.tvGoodsName = tvGoodsName;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvShopName = tvShopName;
        this.tvShopPrice = tvShopPrice;
        this.tvSubmit = tvSubmit;
        this.tvUnit = tvUnit;
    }
}
