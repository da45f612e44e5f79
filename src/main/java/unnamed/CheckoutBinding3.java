/*
 * Holds typed references to the views of one checkout layout for Android data binding. Each view
 * has a public final field, set once by the constructor from the arguments a concrete subclass
 * passes, so an instance stays tied to those views for its whole life. The abstract methods of
 * ViewDataBinding, such as executeBindings, are not implemented here and are left to that
 * subclass.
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

public abstract class CheckoutBinding3 extends ViewDataBinding {

    /**
     * The view arguments arrive in the same order as the fields are declared below and are stored
     * one-to-one; since many of them share a type, a subclass that swaps two of the same type
     * still compiles but binds the wrong views.
     */
    public CheckoutBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView checkoutLimitedGoods,
                            View checkoutSavingsSeparator, LinearLayout checkoutSubmitFooter,
                            LinearLayout deliveryCard, ChangeTextSizeView etLeaveMessage, ImageView ivChoose,
                            ImageView ivInvoice, ImageView ivTitleRight, LinearLayout layoutAgreement, LinearLayout layoutInvoice,
                            LinearLayout llAddressContainer, LinearLayout llBottomAddressLayout,
                            LinearLayout llChoosePickupPoint, LinearLayout llChooseServiceProvider,
                            LinearLayout llCoupons, LinearLayout llDeliveryMode, LinearLayout llDeposit,
                            LinearLayout llDistributionMode, LinearLayout llFreightCharge, LinearLayout llFullReduction, LinearLayout llGoodsNormal, LinearLayout llGoodsPrice, LinearLayout llHaveAddress, LinearLayout llHaveStoreAddress, LinearLayout llIntegral, LinearLayout llInvoice, LinearLayout llLeaveMessage, LinearLayout llNoAddress, LinearLayout llNoSelectedStore, LinearLayout llOrderDetailsMsg, LinearLayout llPaymentMethod, LinearLayout llRedPacket, LinearLayout llRootView, LinearLayout llServiceProviderOrder, LinearLayout llShipPrice, LinearLayout llStoreAddressContainer, LinearLayout llStoreSubsidiesPrice, PresellPaymentBinding presalePayment, CheckBox rbUseCoin, RecyclerView recyclerViewGoods, RelativeLayout rlPresellParent, ImageView titleBack,
                            RelativeLayout titleLayout, TextView titleRight, TextView titleTitle, ChangeTextSizeView tvAddress,
                            TextView tvAgreement, TextView tvAssetsToggle, TextView tvBottomAddressMsg,
                            TextView tvCheckoutSavings, TextView tvCoinHint, TextView tvCoinTitle, ChangeTextSizeView tvCoupons,
                            ChangeTextSizeView tvDeliveryMode, ChangeTextSizeView tvDeposit, TextView tvFreightCharge,
                            ChangeTextSizeView tvFullReduction, ChangeTextSizeView tvGoodsPrice, TextView tvIntegral, ChangeTextSizeView tvInvoice, ChangeTextSizeView tvMobile, ChangeTextSizeView tvName, ChangeTextSizeView tvPickupPoint, ChangeTextSizeView tvPriceName, ChangeTextSizeView tvRedPacket, ChangeTextSizeView tvServiceProvider, ChangeTextSizeView tvShipPrice, TextView tvStoreAddress, TextView tvStoreAddressContactPerson, TextView tvStoreAddressContactPhone, TextView tvStoreName, ChangeTextSizeView tvStoreSbusidiesPrice, ChangeTextSizeView tvSubmit, TextView tvTipsOfDeliveryMode, TextView tvTotal, View viewDistributionModeAndDeliveryBottomLine, View viewDistributionModeAndDeliveryDivide, View viewServiceProviderBottomLine) {
        // _bindingComponent, the root view and _localFieldCount go to ViewDataBinding unchanged. There,
        // _localFieldCount is the number of observable local fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the caller's reference as given, with no null check and no copy,
        // so reading the field yields exactly the view the caller passed.
        this.checkoutLimitedGoods = checkoutLimitedGoods;
        this.checkoutSavingsSeparator = checkoutSavingsSeparator;
        this.checkoutSubmitFooter = checkoutSubmitFooter;
        this.deliveryCard = deliveryCard;
        this.etLeaveMessage = etLeaveMessage;
        this.ivChoose = ivChoose;
        this.ivInvoice = ivInvoice;
        this.ivTitleRight = ivTitleRight;
        this.layoutAgreement = layoutAgreement;
        this.layoutInvoice = layoutInvoice;
        this.llAddressContainer = llAddressContainer;
        this.llBottomAddressLayout = llBottomAddressLayout;
        this.llChoosePickupPoint = llChoosePickupPoint;
        this.llChooseServiceProvider = llChooseServiceProvider;
        this.llCoupons = llCoupons;
        this.llDeliveryMode = llDeliveryMode;
        this.llDeposit = llDeposit;
        this.llDistributionMode = llDistributionMode;
        this.llFreightCharge = llFreightCharge;
        this.llFullReduction = llFullReduction;
        this.llGoodsNormal = llGoodsNormal;
        this.llGoodsPrice = llGoodsPrice;
        this.llHaveAddress = llHaveAddress;
        this.llHaveStoreAddress = llHaveStoreAddress;
        this.llIntegral = llIntegral;
        this.llInvoice = llInvoice;
        this.llLeaveMessage = llLeaveMessage;
        this.llNoAddress = llNoAddress;
        this.llNoSelectedStore = llNoSelectedStore;
        this.llOrderDetailsMsg = llOrderDetailsMsg;
        this.llPaymentMethod = llPaymentMethod;
        this.llRedPacket = llRedPacket;
        this.llRootView = llRootView;
        this.llServiceProviderOrder = llServiceProviderOrder;
        this.llShipPrice = llShipPrice;
        this.llStoreAddressContainer = llStoreAddressContainer;
        this.llStoreSubsidiesPrice = llStoreSubsidiesPrice;
        // presalePayment keeps a PresellPaymentBinding, a binding object rather than a View, so
        // views from that part are reached through its own fields, not through this class.
        this.presalePayment = presalePayment;
        // rbUseCoin is a CheckBox; calling setChecked with a new value notifies any registered
        // OnCheckedChangeListener, so setting it from code can run the same handler as a tap.
        this.rbUseCoin = rbUseCoin;
        this.recyclerViewGoods = recyclerViewGoods;
        this.rlPresellParent = rlPresellParent;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvAgreement = tvAgreement;
        this.tvAssetsToggle = tvAssetsToggle;
        this.tvBottomAddressMsg = tvBottomAddressMsg;
        this.tvCheckoutSavings = tvCheckoutSavings;
        this.tvCoinHint = tvCoinHint;
        this.tvCoinTitle = tvCoinTitle;
        this.tvCoupons = tvCoupons;
        this.tvDeliveryMode = tvDeliveryMode;
        this.tvDeposit = tvDeposit;
        this.tvFreightCharge = tvFreightCharge;
        this.tvFullReduction = tvFullReduction;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvIntegral = tvIntegral;
        this.tvInvoice = tvInvoice;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPickupPoint = tvPickupPoint;
        this.tvPriceName = tvPriceName;
        this.tvRedPacket = tvRedPacket;
        this.tvServiceProvider = tvServiceProvider;
        this.tvShipPrice = tvShipPrice;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreAddressContactPerson = tvStoreAddressContactPerson;
        this.tvStoreAddressContactPhone = tvStoreAddressContactPhone;
        this.tvStoreName = tvStoreName;
        this.tvStoreSbusidiesPrice = tvStoreSbusidiesPrice;
        this.tvSubmit = tvSubmit;
        this.tvTipsOfDeliveryMode = tvTipsOfDeliveryMode;
        this.tvTotal = tvTotal;
        this.viewDistributionModeAndDeliveryBottomLine = viewDistributionModeAndDeliveryBottomLine;
        this.viewDistributionModeAndDeliveryDivide = viewDistributionModeAndDeliveryDivide;
        this.viewServiceProviderBottomLine = viewServiceProviderBottomLine;
    }

    @NonNull
    public final RecyclerView checkoutLimitedGoods;
    /**
     * Typed as plain View, so only View methods such as setVisibility or setBackgroundColor apply
     * without a cast; the last three fields of the class are typed the same way.
     */
    @NonNull
    public final View checkoutSavingsSeparator;
    @NonNull
    public final LinearLayout checkoutSubmitFooter;
    @NonNull
    public final LinearLayout deliveryCard;
    /**
     * Declared as ChangeTextSizeView rather than an EditText type, so code using this field gets
     * the ChangeTextSizeView API only.
     */
    @NonNull
    public final ChangeTextSizeView etLeaveMessage;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivInvoice;
    /**
     * ivTitleRight is an ImageView while titleRight further down is a TextView; they are separate
     * views with separate fields.
     */
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout layoutAgreement;
    @NonNull
    public final LinearLayout layoutInvoice;
    /**
     * Every ll-prefixed field is a LinearLayout; hiding one with View.GONE also frees the space it
     * took in its parent, while View.INVISIBLE keeps that space.
     */
    @NonNull
    public final LinearLayout llAddressContainer;
    @NonNull
    public final LinearLayout llBottomAddressLayout;
    @NonNull
    public final LinearLayout llChoosePickupPoint;
    @NonNull
    public final LinearLayout llChooseServiceProvider;
    @NonNull
    public final LinearLayout llCoupons;
    @NonNull
    public final LinearLayout llDeliveryMode;
    @NonNull
    public final LinearLayout llDeposit;
    @NonNull
    public final LinearLayout llDistributionMode;
    @NonNull
    public final LinearLayout llFreightCharge;
    @NonNull
    public final LinearLayout llFullReduction;
    @NonNull
    public final LinearLayout llGoodsNormal;
    @NonNull
    public final LinearLayout llGoodsPrice;
    @NonNull
    public final LinearLayout llHaveAddress;
    @NonNull
    public final LinearLayout llHaveStoreAddress;
    @NonNull
    public final LinearLayout llIntegral;
    @NonNull
    public final LinearLayout llInvoice;
    @NonNull
    public final LinearLayout llLeaveMessage;
    @NonNull
    public final LinearLayout llNoAddress;
    @NonNull
    public final LinearLayout llNoSelectedStore;
    @NonNull
    public final LinearLayout llOrderDetailsMsg;
    @NonNull
    public final LinearLayout llPaymentMethod;
    @NonNull
    public final LinearLayout llRedPacket;
    /**
     * llRootView is a LinearLayout field separate from the root View handed to the superclass; the
     * constructor does not tie the two together.
     */
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final LinearLayout llServiceProviderOrder;
    @NonNull
    public final LinearLayout llShipPrice;
    @NonNull
    public final LinearLayout llStoreAddressContainer;
    @NonNull
    public final LinearLayout llStoreSubsidiesPrice;
    @NonNull
    public final PresellPaymentBinding presalePayment;
    @NonNull
    public final CheckBox rbUseCoin;
    /**
     * recyclerViewGoods and checkoutLimitedGoods are two independent RecyclerViews; each lists
     * items only after it gets its own layout manager and adapter.
     */
    @NonNull
    public final RecyclerView recyclerViewGoods;
    @NonNull
    public final RelativeLayout rlPresellParent;
    /**
     * titleBack, like ivChoose, ivInvoice and ivTitleRight, is an ImageView, so images and tints
     * are set through ImageView methods such as setImageResource or setColorFilter.
     */
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    /**
     * Text fields come in two types: some are TextView and others the imported ChangeTextSizeView,
     * so the declared type, not the tv prefix, decides which API a caller may use without a cast.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAssetsToggle;
    @NonNull
    public final TextView tvBottomAddressMsg;
    /**
     * tvCheckoutSavings is a TextView, while checkoutSavingsSeparator near the top is a plain
     * View; the two are separate fields.
     */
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
    public final ChangeTextSizeView tvDeposit;
    /**
     * tvFreightCharge is a TextView even though the neighboring fields tvDeposit and
     * tvFullReduction are ChangeTextSizeView.
     */
    @NonNull
    public final TextView tvFreightCharge;
    @NonNull
    public final ChangeTextSizeView tvFullReduction;
    @NonNull
    public final ChangeTextSizeView tvGoodsPrice;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final ChangeTextSizeView tvInvoice;
    @NonNull
    public final ChangeTextSizeView tvMobile;
    /**
     * tvMobile and tvName are ChangeTextSizeView like tvAddress, so all three share one API.
     */
    @NonNull
    public final ChangeTextSizeView tvName;
    @NonNull
    public final ChangeTextSizeView tvPickupPoint;
    @NonNull
    public final ChangeTextSizeView tvPriceName;
    @NonNull
    public final ChangeTextSizeView tvRedPacket;
    @NonNull
    public final ChangeTextSizeView tvServiceProvider;
    @NonNull
    public final ChangeTextSizeView tvShipPrice;
    /**
     * The store fields from tvStoreAddress to tvStoreName are plain TextViews, unlike
     * tvStoreSbusidiesPrice right after them, which is a ChangeTextSizeView.
     */
    @NonNull
    public final TextView tvStoreAddress;
    @NonNull
    public final TextView tvStoreAddressContactPerson;
    @NonNull
    public final TextView tvStoreAddressContactPhone;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final ChangeTextSizeView tvStoreSbusidiesPrice;
    /**
     * tvSubmit is a ChangeTextSizeView while tvTotal below is a TextView; a change to either type
     * in the layout must be mirrored here and in the subclass constructor call.
     */
    @NonNull
    public final ChangeTextSizeView tvSubmit;
    @NonNull
    public final TextView tvTipsOfDeliveryMode;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final View viewDistributionModeAndDeliveryBottomLine;
    /**
     * viewDistributionModeAndDeliveryDivide and viewDistributionModeAndDeliveryBottomLine are two
     * separate View fields, so changing the visibility of one leaves the other as it is.
     */
    @NonNull
    public final View viewDistributionModeAndDeliveryDivide;
    /**
     * Because every field is final, showing a different view in one of these places means building
     * a new binding, not reassigning a field.
     */
    @NonNull
    public final View viewServiceProviderBottomLine;
}
