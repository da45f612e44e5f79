/*
 * Declares the checkout layout's views as final public fields for a generated subclass, which
 * looks each view up and passes it to the constructor. The constructor forwards component, root
 * and localFieldCount to ViewDataBinding, then stores every view unchanged. This class itself sets
 * no text, visibility or listeners, so all of that is done by whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

/**
 * DataBinding类，用于绑定数据
 */
public abstract class CheckoutBinding extends ViewDataBinding {

    // 以下为 View 绑定属性
    @NonNull
    public final LinearLayout checkoutSubmitFooter;
    @NonNull
    public final LinearLayout deliveryCard;
    /**
     * etLeaveMessage is declared as a plain TextView, so methods beyond TextView's are not
     * available on it without a cast.
     */
    @NonNull
    public final TextView etLeaveMessage;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llAddressContainer;
    @NonNull
    public final LinearLayout llBottomAddressLayout;
    @NonNull
    public final LinearLayout llBottomAgreeMsg;
    @NonNull
    public final LinearLayout llDeliveryMode;
    @NonNull
    public final LinearLayout llDeposit;
    @NonNull
    public final LinearLayout llDistributionMode;
    @NonNull
    public final LinearLayout llFreightCharge;
    /**
     * llHaveAddress and llNoAddress are separate containers. Nothing here chooses which one is
     * visible, so any switching between them is left to the code using the binding.
     */
    @NonNull
    public final LinearLayout llHaveAddress;
    @NonNull
    public final LinearLayout llLeaveMessage;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llOrderDetailsMsg;
    @NonNull
    public final LinearLayout llPaymentMethod;
    @NonNull
    public final LinearLayout llRootView;
    /**
     * recyclerViewGoods gets no adapter or layout manager from this class, and a RecyclerView
     * shows no items until both are set.
     */
    @NonNull
    public final RecyclerView recyclerViewGoods;
    @NonNull
    public final RelativeLayout rlPresellParent;
    @NonNull
    public final ImageView titleBack;
    /**
     * titleBack, titleLayout, titleRight, titleTitle and ivTitleRight are stored as given, with no
     * click handling attached here.
     */
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    /**
     * tvAddress, tvDeliveryMode, tvMobile and tvName are typed as ChangeTextSizeView, so the views
     * passed in for these slots must be that widget, not a plain TextView.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;
    @NonNull
    public final TextView tvBottomAddressMsg;
    @NonNull
    public final ChangeTextSizeView tvDeliveryMode;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvFreightCharge;
    @NonNull
    public final TextView tvJicaiRuleMsg;
    @NonNull
    public final ChangeTextSizeView tvMobile;
    @NonNull
    public final ChangeTextSizeView tvName;
    @NonNull
    public final TextView tvPresellBalance;
    @NonNull
    public final TextView tvPresellBalanceDescription;
    @NonNull
    public final TextView tvPresellDeposit;
    @NonNull
    public final TextView tvShipPrice;
    /**
     * tvSubmit is an AppCompatTextView, a TextView subclass, so code written against TextView
     * works on it unchanged.
     */
    @NonNull
    public final AppCompatTextView tvSubmit;
    @NonNull
    public final TextView tvTipsOfDeliveryMode;
    @NonNull
    public final TextView tvTotal;

    /**
     * 构造函数，用于创建数据绑定对象。
     *
     * @param component 数据绑定组件
     */
    public CheckoutBinding(Object component, View root, int localFieldCount,
                           LinearLayout checkoutSubmitFooter,
                           LinearLayout deliveryCard,
                           TextView etLeaveMessage,
                           ImageView ivTitleRight,
                           LinearLayout llAddressContainer,
                           LinearLayout llBottomAddressLayout,
                           LinearLayout llBottomAgreeMsg,
                           LinearLayout llDeliveryMode,
                           LinearLayout llDeposit,
                           LinearLayout llDistributionMode,
                           LinearLayout llFreightCharge,
                           LinearLayout llHaveAddress,
                           LinearLayout llLeaveMessage,
                           LinearLayout llNoAddress,
                           LinearLayout llOrderDetailsMsg,
                           LinearLayout llPaymentMethod,
                           LinearLayout llRootView,
                           RecyclerView recyclerViewGoods,
                           RelativeLayout rlPresellParent,
                           ImageView titleBack,
                           RelativeLayout titleLayout,
                           TextView titleRight,
                           TextView titleTitle,
                           ChangeTextSizeView tvAddress,
                           TextView tvBottomAddressMsg,
                           ChangeTextSizeView tvDeliveryMode,
                           TextView tvDeposit,
                           TextView tvFreightCharge,
                           TextView tvJicaiRuleMsg,
                           ChangeTextSizeView tvMobile,
                           ChangeTextSizeView tvName,
                           TextView tvPresellBalance,
                           TextView tvPresellBalanceDescription,
                           TextView tvPresellDeposit,
                           TextView tvShipPrice,
                           AppCompatTextView tvSubmit,
                           TextView tvTipsOfDeliveryMode,
                           TextView tvTotal
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field listener
        // storage from it; the value is chosen by the subclass.
        super(component, root, localFieldCount);
        // Fields are assigned purely by position, and many parameters share a type. Swapping two
        // LinearLayout or TextView arguments still compiles but wires the wrong views, so keep the
        // parameter list, the fields and the subclass call in the same order.
        this.checkoutSubmitFooter = checkoutSubmitFooter;
        this.deliveryCard = deliveryCard;
        this.etLeaveMessage = etLeaveMessage;
        this.ivTitleRight = ivTitleRight;
        this.llAddressContainer = llAddressContainer;
        this.llBottomAddressLayout = llBottomAddressLayout;
        this.llBottomAgreeMsg = llBottomAgreeMsg;
        this.llDeliveryMode = llDeliveryMode;
        this.llDeposit = llDeposit;
        this.llDistributionMode = llDistributionMode;
        this.llFreightCharge = llFreightCharge;
        this.llHaveAddress = llHaveAddress;
        this.llLeaveMessage = llLeaveMessage;
        this.llNoAddress = llNoAddress;
        this.llOrderDetailsMsg = llOrderDetailsMsg;
        this.llPaymentMethod = llPaymentMethod;
        this.llRootView = llRootView;
        this.recyclerViewGoods = recyclerViewGoods;
        this.rlPresellParent = rlPresellParent;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvBottomAddressMsg = tvBottomAddressMsg;
        this.tvDeliveryMode = tvDeliveryMode;
        this.tvDeposit = tvDeposit;
        this.tvFreightCharge = tvFreightCharge;
        this.tvJicaiRuleMsg = tvJicaiRuleMsg;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPresellBalance = tvPresellBalance;
        this.tvPresellBalanceDescription = tvPresellBalanceDescription;
        this.tvPresellDeposit = tvPresellDeposit;
        this.tvShipPrice = tvShipPrice;
        this.tvSubmit = tvSubmit;
        this.tvTipsOfDeliveryMode = tvTipsOfDeliveryMode;
        this.tvTotal = tvTotal;
    }

}
