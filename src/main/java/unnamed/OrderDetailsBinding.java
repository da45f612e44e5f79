/*
 * Holds typed, public references to the views of an order-details screen, so other code can reach
 * each view directly instead of searching the view hierarchy. The class is abstract and extends
 * the data binding library's ViewDataBinding. A concrete subclass supplies the root view and all
 * child views through the single constructor, which passes its first three arguments to
 * ViewDataBinding and copies the rest into final fields. Once the constructor returns, no field
 * changes, so code that fills in the screen works on the same view objects for the whole life of
 * the binding. No other state is kept here, and nothing runs apart from assignment.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.youth.banner.Banner;

import zhangphil.iosdialog.widget.CircleImageView;

/**
 * Every field is public and final. Callers may change any property of a view through it, but they
 * can never point the field at a different view. The class declares no methods besides the
 * constructor, so anything else a binding can do comes from ViewDataBinding.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerAd;
    @NonNull
    public final ImageView ivBottomClospMsg;
    /**
     * ivGroup and ivGroupDefault are separate objects of different widget types. Nothing in this
     * class links their visibility or content, so code that changes one has to deal with the other
     * on its own.
     */
    @NonNull
    public final DiscussionAvatarView ivGroup;
    @NonNull
    public final CircleImageView ivGroupDefault;
    @NonNull
    public final ImageView ivGroupTitleIcon;
    @NonNull
    public final ImageView ivTitleRight;
    /**
     * Many fields share the LinearLayout type. The compiler therefore cannot catch two of them
     * being swapped in the constructor call; only the argument position decides which view ends up
     * in which field.
     */
    @NonNull
    public final LinearLayout llAddressLayout;
    /**
     * A few containers use ShapeLinearLayout or ShapeRelativeLayout from the shape library instead
     * of the platform classes. A field's type must match its constructor parameter, so changing
     * the type means editing both.
     */
    @NonNull
    public final ShapeLinearLayout llAppOrderSign;
    @NonNull
    public final LinearLayout llBalanceMoneyPaid;
    @NonNull
    public final LinearLayout llBalancePrice;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llBounds;
    @NonNull
    public final ShapeLinearLayout llCompanyRemit;
    /**
     * Declared as FrameLayout even though its name starts with ll like the LinearLayout fields. Go
     * by the declared type before calling layout-specific methods or casting its layout params.
     */
    @NonNull
    public final FrameLayout llContent;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llDayLayout;
    /**
     * A RelativeLayout despite its ll prefix, the same mismatch between name and type as
     * llContent.
     */
    @NonNull
    public final RelativeLayout llDealerLayout;
    @NonNull
    public final ShapeLinearLayout llDeliverynum;
    @NonNull
    public final LinearLayout llDepositMoneyPaid;
    @NonNull
    public final LinearLayout llDepositPrice;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llGoodsYouhui;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final LinearLayout llGroupDiscount;
    @NonNull
    public final LinearLayout llGroupSuccess;
    @NonNull
    public final LinearLayout llGroupTime;
    @NonNull
    public final LinearLayout llIntergal;
    @NonNull
    public final LinearLayout llLogisticsLayout;
    @NonNull
    public final LinearLayout llMoneyPaid;
    @NonNull
    public final LinearLayout llOrderDetailsMsg;
    @NonNull
    public final LinearLayout llOrderLogistics;
    @NonNull
    public final LinearLayout llOrderOtherDetailsMsg;
    @NonNull
    public final LinearLayout llPayDetail;
    @NonNull
    public final LinearLayout llPayTime;
    @NonNull
    public final LinearLayout llPayType;
    @NonNull
    public final LinearLayout llPickupPointDetail;
    @NonNull
    public final ShapeLinearLayout llPickupPointInfoDetail;
    @NonNull
    public final LinearLayout llPortrait;
    @NonNull
    public final LinearLayout llPresellStep;
    @NonNull
    public final LinearLayout llReceiveTime;
    @NonNull
    public final LinearLayout llRefundCertificates;
    @NonNull
    public final LinearLayout llServiceProviderDetail;
    @NonNull
    public final LinearLayout llShippingFee;
    @NonNull
    public final LinearLayout llShippingTime;
    @NonNull
    public final LinearLayout llStoreAddressContainer;
    @NonNull
    public final LinearLayout llStoreSubsidiesPrice;
    @NonNull
    public final LinearLayout llTopPayable;
    @NonNull
    public final LinearLayout llTotalDiscount;
    @NonNull
    public final LinearLayout llTransportType;
    /**
     * Besides the three RecyclerViews below, this is the only scrolling container held here, so
     * moving the main content (for example scrollTo(0, 0) to return to the top) goes through this
     * reference.
     */
    @NonNull
    public final NestedScrollView nestedScrollViewContent;
    /**
     * Three separate RecyclerViews. Each keeps its own adapter and LayoutManager, and a
     * RecyclerView without a LayoutManager lays out no items, so each one has to be set up on its
     * own.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewPayDetails;
    @NonNull
    public final RecyclerView recyclerViewRecommend;
    /**
     * rlCopyBankAccount and tvCopyBankAccount are distinct views of different types. A click
     * listener or visibility change applied to one is not applied to the other.
     */
    @NonNull
    public final ShapeRelativeLayout rlCopyBankAccount;
    @NonNull
    public final RelativeLayout rlGroupOperate;
    @NonNull
    public final ShapeLinearLayout sllBottomCloseMsg;
    @NonNull
    public final ShapeLinearLayout sllBottomOpenMsg;
    /**
     * The title bar views are titleBack, titleLayout, titleRight and titleTitle. titleRight is a
     * different ImageView from ivTitleRight above, so setting an image or listener on one leaves
     * the other unchanged.
     */
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;
    /**
     * Most text fields are ChangeTextSizeView while others are plain TextView. The declared type
     * decides which methods can be called without a cast, so check it before moving a call from
     * one text field to another.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;
    @NonNull
    public final ChangeTextSizeView tvBalanceMoneyPaid;
    @NonNull
    public final ChangeTextSizeView tvBalanceMoneyPaidLeft;
    @NonNull
    public final ChangeTextSizeView tvBalancePrice;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final ChangeTextSizeView tvBonus;
    @NonNull
    public final ChangeTextSizeView tvConsignee;
    @NonNull
    public final ChangeTextSizeView tvContractCustomer;
    @NonNull
    public final ChangeTextSizeView tvContractPlantformCustomer;
    @NonNull
    public final TextView tvCopyBankAccount;
    @NonNull
    public final ChangeTextSizeView tvCoupon;
    /**
     * The day, hour, minute and second values each have their own field: tvDayDecade here, then
     * tvHourDecade, tvMinuteDecade and tvSecondDecade further down. Any value split across them
     * must be written to each of the four separately.
     */
    @NonNull
    public final ChangeTextSizeView tvDayDecade;
    @NonNull
    public final ChangeTextSizeView tvDayMsg;
    @NonNull
    public final TextView tvDealerMsg;
    @NonNull
    public final ChangeTextSizeView tvDeliveryType;
    @NonNull
    public final ChangeTextSizeView tvDepositMoneyPaid;
    @NonNull
    public final ChangeTextSizeView tvDepositMoneyPaidLeft;
    @NonNull
    public final ChangeTextSizeView tvDepositPrice;
    @NonNull
    public final ChangeTextSizeView tvDiscount;
    @NonNull
    public final TextView tvEllipsis;
    @NonNull
    public final ChangeTextSizeView tvGoToGroupSuccess;
    @NonNull
    public final ChangeTextSizeView tvGoodsAmount;
    @NonNull
    public final ChangeTextSizeView tvGroupDiscount;
    @NonNull
    public final ChangeTextSizeView tvGroupOperate;
    @NonNull
    public final ChangeTextSizeView tvHourDecade;
    @NonNull
    public final ChangeTextSizeView tvHowOos;
    @NonNull
    public final ChangeTextSizeView tvIntegral;
    @NonNull
    public final ChangeTextSizeView tvIntegralName;
    @NonNull
    public final ChangeTextSizeView tvLogisticsContext;
    @NonNull
    public final TextView tvLogisticsNoMsg;
    @NonNull
    public final ChangeTextSizeView tvLogisticsTime;
    @NonNull
    public final ChangeTextSizeView tvMinuteDecade;
    @NonNull
    public final ChangeTextSizeView tvMissNumber;
    @NonNull
    public final ChangeTextSizeView tvMobile;
    @NonNull
    public final ChangeTextSizeView tvMoneyPaid;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvOpenBank;
    @NonNull
    public final TextView tvOpenBankBranchNo;
    @NonNull
    public final ChangeTextSizeView tvOrderAddTime;
    @NonNull
    public final TextView tvOrderAmountEnd;
    /**
     * tvOrderSn and tvOrderSnCopy are separate views. Text shown in one is not mirrored to the
     * other, and each keeps its own listeners.
     */
    @NonNull
    public final ChangeTextSizeView tvOrderSn;
    @NonNull
    public final TextView tvOrderSnCopy;
    @NonNull
    public final ChangeTextSizeView tvOrderStatus;
    @NonNull
    public final ChangeTextSizeView tvPayTime;
    @NonNull
    public final ChangeTextSizeView tvPayType;
    @NonNull
    public final ChangeTextSizeView tvPickupPointAddressDetail;
    @NonNull
    public final ChangeTextSizeView tvPickupPointContactDetail;
    @NonNull
    public final ChangeTextSizeView tvPickupPointDetail;
    @NonNull
    public final ChangeTextSizeView tvPostscript;
    @NonNull
    public final ChangeTextSizeView tvReceiveTime;
    @NonNull
    public final TextView tvRefundCertificates;
    @NonNull
    public final ChangeTextSizeView tvSecondDecade;
    @NonNull
    public final TextView tvSellerBankTips;
    @NonNull
    public final TextView tvSellerCom;
    @NonNull
    public final ChangeTextSizeView tvServiceProviderDetail;
    @NonNull
    public final TextView tvShareDesc;
    @NonNull
    public final ChangeTextSizeView tvShippingFee;
    @NonNull
    public final ChangeTextSizeView tvShippingTime;
    @NonNull
    public final ChangeTextSizeView tvShopName;
    /**
     * tvStatusAndTime is a plain TextView, separate from the ChangeTextSizeView tvOrderStatus
     * above, so the two must be updated independently.
     */
    @NonNull
    public final TextView tvStatusAndTime;
    @NonNull
    public final ChangeTextSizeView tvStepOne;
    @NonNull
    public final TextView tvStepOneMsg;
    @NonNull
    public final ChangeTextSizeView tvStepTwo;
    @NonNull
    public final TextView tvStepTwoMsg;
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
    @NonNull
    public final ChangeTextSizeView tvTopPayableMoney;
    @NonNull
    public final ChangeTextSizeView tvTotalDiscount;
    @NonNull
    public final ChangeTextSizeView tvWuliuTitle;
    /**
     * These divider and spacer fields are typed as plain View and expose no widget-specific API.
     * Through them, code can only change generic properties such as visibility, background or
     * layout params.
     */
    @NonNull
    public final View viewDividerLine1;
    @NonNull
    public final View viewDividerLine3;
    @NonNull
    public final View viewDividerLineTransport;
    @NonNull
    public final View viewSeat1;
    @NonNull
    public final View viewSeat2;

    /**
     * The first three parameters go to ViewDataBinding, then come the views in the same order as
     * the field declarations. A subclass must pass its arguments in exactly this order. Renaming,
     * adding or removing a view means editing the field, this parameter list, the matching
     * assignment and every caller together, or the views will be mismatched or the build will
     * fail.
     */
    public OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            Banner bannerAd, ImageView ivBottomClospMsg, DiscussionAvatarView ivGroup,
            CircleImageView ivGroupDefault, ImageView ivGroupTitleIcon, ImageView ivTitleRight,
            LinearLayout llAddressLayout, ShapeLinearLayout llAppOrderSign, LinearLayout llBalanceMoneyPaid,
            LinearLayout llBalancePrice, LinearLayout llBottomBtn, LinearLayout llBounds,
            ShapeLinearLayout llCompanyRemit, FrameLayout llContent, LinearLayout llCoupon,
            LinearLayout llDayLayout, RelativeLayout llDealerLayout, ShapeLinearLayout llDeliverynum,
            LinearLayout llDepositMoneyPaid, LinearLayout llDepositPrice, LinearLayout llDiscount,
            LinearLayout llGoodsYouhui, LinearLayout llGroup, LinearLayout llGroupDiscount,
            LinearLayout llGroupSuccess, LinearLayout llGroupTime, LinearLayout llIntergal,
            LinearLayout llLogisticsLayout, LinearLayout llMoneyPaid, LinearLayout llOrderDetailsMsg,
            LinearLayout llOrderLogistics, LinearLayout llOrderOtherDetailsMsg, LinearLayout llPayDetail,
            LinearLayout llPayTime, LinearLayout llPayType, LinearLayout llPickupPointDetail,
            ShapeLinearLayout llPickupPointInfoDetail, LinearLayout llPortrait, LinearLayout llPresellStep,
            LinearLayout llReceiveTime, LinearLayout llRefundCertificates, LinearLayout llServiceProviderDetail,
            LinearLayout llShippingFee, LinearLayout llShippingTime, LinearLayout llStoreAddressContainer,
            LinearLayout llStoreSubsidiesPrice, LinearLayout llTopPayable, LinearLayout llTotalDiscount,
            LinearLayout llTransportType, NestedScrollView nestedScrollViewContent,
            RecyclerView recyclerView, RecyclerView recyclerViewPayDetails, RecyclerView recyclerViewRecommend,
            ShapeRelativeLayout rlCopyBankAccount, RelativeLayout rlGroupOperate,
            ShapeLinearLayout sllBottomCloseMsg, ShapeLinearLayout sllBottomOpenMsg, ImageView titleBack,
            ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle,
            ChangeTextSizeView tvAddress, ChangeTextSizeView tvBalanceMoneyPaid,
            ChangeTextSizeView tvBalanceMoneyPaidLeft, ChangeTextSizeView tvBalancePrice,
            TextView tvBankAccount, ChangeTextSizeView tvBonus, ChangeTextSizeView tvConsignee,
            ChangeTextSizeView tvContractCustomer, ChangeTextSizeView tvContractPlantformCustomer,
            TextView tvCopyBankAccount, ChangeTextSizeView tvCoupon, ChangeTextSizeView tvDayDecade,
            ChangeTextSizeView tvDayMsg, TextView tvDealerMsg, ChangeTextSizeView tvDeliveryType,
            ChangeTextSizeView tvDepositMoneyPaid, ChangeTextSizeView tvDepositMoneyPaidLeft,
            ChangeTextSizeView tvDepositPrice, ChangeTextSizeView tvDiscount, TextView tvEllipsis,
            ChangeTextSizeView tvGoToGroupSuccess, ChangeTextSizeView tvGoodsAmount,
            ChangeTextSizeView tvGroupDiscount, ChangeTextSizeView tvGroupOperate,
            ChangeTextSizeView tvHourDecade, ChangeTextSizeView tvHowOos, ChangeTextSizeView tvIntegral,
            ChangeTextSizeView tvIntegralName, ChangeTextSizeView tvLogisticsContext,
            TextView tvLogisticsNoMsg, ChangeTextSizeView tvLogisticsTime, ChangeTextSizeView tvMinuteDecade,
            ChangeTextSizeView tvMissNumber, ChangeTextSizeView tvMobile, ChangeTextSizeView tvMoneyPaid,
            TextView tvNote, TextView tvOpenBank, TextView tvOpenBankBranchNo, ChangeTextSizeView tvOrderAddTime,
            TextView tvOrderAmountEnd, ChangeTextSizeView tvOrderSn, TextView tvOrderSnCopy,
            ChangeTextSizeView tvOrderStatus, ChangeTextSizeView tvPayTime, ChangeTextSizeView tvPayType,
            ChangeTextSizeView tvPickupPointAddressDetail, ChangeTextSizeView tvPickupPointContactDetail,
            ChangeTextSizeView tvPickupPointDetail, ChangeTextSizeView tvPostscript,
            ChangeTextSizeView tvReceiveTime, TextView tvRefundCertificates, ChangeTextSizeView tvSecondDecade,
            TextView tvSellerBankTips, TextView tvSellerCom, ChangeTextSizeView tvServiceProviderDetail,
            TextView tvShareDesc, ChangeTextSizeView tvShippingFee, ChangeTextSizeView tvShippingTime,
            ChangeTextSizeView tvShopName, TextView tvStatusAndTime, ChangeTextSizeView tvStepOne,
            TextView tvStepOneMsg, ChangeTextSizeView tvStepTwo, TextView tvStepTwoMsg,
            TextView tvStoreAddress, TextView tvStoreAddressContactPerson, TextView tvStoreAddressContactPhone,
            TextView tvStoreName, ChangeTextSizeView tvStoreSbusidiesPrice,
            ChangeTextSizeView tvTopPayableMoney, ChangeTextSizeView tvTotalDiscount,
            ChangeTextSizeView tvWuliuTitle, View viewDividerLine1, View viewDividerLine3,
            View viewDividerLineTransport, View viewSeat1, View viewSeat2) {
        // Java requires the superclass call to come first. ViewDataBinding uses localFieldCount to
        // size its array for observed variables, so a value of zero means no variable is observed.
        // root becomes the view that getRoot() returns, and bindingComponent is handed on
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        // Plain reference copies. No view is inflated, looked up, checked or modified here, so the
        // constructor cannot fail because of a bad view, and any null passed in is stored as it
        // is.
        this.bannerAd = bannerAd;
        this.ivBottomClospMsg = ivBottomClospMsg;
        this.ivGroup = ivGroup;
        this.ivGroupDefault = ivGroupDefault;
        this.ivGroupTitleIcon = ivGroupTitleIcon;
        this.ivTitleRight = ivTitleRight;
        this.llAddressLayout = llAddressLayout;
        this.llAppOrderSign = llAppOrderSign;
        this.llBalanceMoneyPaid = llBalanceMoneyPaid;
        this.llBalancePrice = llBalancePrice;
        this.llBottomBtn = llBottomBtn;
        this.llBounds = llBounds;
        this.llCompanyRemit = llCompanyRemit;
        // llContent is stored as the FrameLayout it was declared as; no cast happens here, so the
        // argument must already have that type.
        this.llContent = llContent;
        this.llCoupon = llCoupon;
        this.llDayLayout = llDayLayout;
        this.llDealerLayout = llDealerLayout;
        this.llDeliverynum = llDeliverynum;
        this.llDepositMoneyPaid = llDepositMoneyPaid;
        this.llDepositPrice = llDepositPrice;
        this.llDiscount = llDiscount;
        this.llGoodsYouhui = llGoodsYouhui;
        this.llGroup = llGroup;
        this.llGroupDiscount = llGroupDiscount;
        this.llGroupSuccess = llGroupSuccess;
        this.llGroupTime = llGroupTime;
        this.llIntergal = llIntergal;
        this.llLogisticsLayout = llLogisticsLayout;
        this.llMoneyPaid = llMoneyPaid;
        this.llOrderDetailsMsg = llOrderDetailsMsg;
        this.llOrderLogistics = llOrderLogistics;
        this.llOrderOtherDetailsMsg = llOrderOtherDetailsMsg;
        this.llPayDetail = llPayDetail;
        this.llPayTime = llPayTime;
        this.llPayType = llPayType;
        this.llPickupPointDetail = llPickupPointDetail;
        this.llPickupPointInfoDetail = llPickupPointInfoDetail;
        this.llPortrait = llPortrait;
        this.llPresellStep = llPresellStep;
        this.llReceiveTime = llReceiveTime;
        this.llRefundCertificates = llRefundCertificates;
        this.llServiceProviderDetail = llServiceProviderDetail;
        this.llShippingFee = llShippingFee;
        this.llShippingTime = llShippingTime;
        this.llStoreAddressContainer = llStoreAddressContainer;
        this.llStoreSubsidiesPrice = llStoreSubsidiesPrice;
        this.llTopPayable = llTopPayable;
        this.llTotalDiscount = llTotalDiscount;
        this.llTransportType = llTransportType;
        // The scroll container is stored without any scroll position or listener being set; any
        // scrolling behaviour has to be configured later through this field.
        this.nestedScrollViewContent = nestedScrollViewContent;
        // The three list views are stored like the rest. Nothing here sets an adapter or
        // LayoutManager on them, so each must be configured before it shows any items.
        this.recyclerView = recyclerView;
        this.recyclerViewPayDetails = recyclerViewPayDetails;
        this.recyclerViewRecommend = recyclerViewRecommend;
        this.rlCopyBankAccount = rlCopyBankAccount;
        this.rlGroupOperate = rlGroupOperate;
        this.sllBottomCloseMsg = sllBottomCloseMsg;
        this.sllBottomOpenMsg = sllBottomOpenMsg;
        // The title bar references are assigned as a group, but the order has no effect because
        // each statement only writes its own field.
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvBalanceMoneyPaid = tvBalanceMoneyPaid;
        this.tvBalanceMoneyPaidLeft = tvBalanceMoneyPaidLeft;
        this.tvBalancePrice = tvBalancePrice;
        this.tvBankAccount = tvBankAccount;
        this.tvBonus = tvBonus;
        this.tvConsignee = tvConsignee;
        this.tvContractCustomer = tvContractCustomer;
        this.tvContractPlantformCustomer = tvContractPlantformCustomer;
        this.tvCopyBankAccount = tvCopyBankAccount;
        this.tvCoupon = tvCoupon;
        this.tvDayDecade = tvDayDecade;
        this.tvDayMsg = tvDayMsg;
        this.tvDealerMsg = tvDealerMsg;
        this.tvDeliveryType = tvDeliveryType;
        this.tvDepositMoneyPaid = tvDepositMoneyPaid;
        this.tvDepositMoneyPaidLeft = tvDepositMoneyPaidLeft;
        this.tvDepositPrice = tvDepositPrice;
        this.tvDiscount = tvDiscount;
        this.tvEllipsis = tvEllipsis;
        this.tvGoToGroupSuccess = tvGoToGroupSuccess;
        this.tvGoodsAmount = tvGoodsAmount;
        this.tvGroupDiscount = tvGroupDiscount;
        this.tvGroupOperate = tvGroupOperate;
        // Each of the hour, minute and second fields is assigned on its own, matching its own
        // parameter. Swapping two of these arguments at the call site would compile and quietly
        // show values in the wrong place.
        this.tvHourDecade = tvHourDecade;
        this.tvHowOos = tvHowOos;
        this.tvIntegral = tvIntegral;
        this.tvIntegralName = tvIntegralName;
        this.tvLogisticsContext = tvLogisticsContext;
        this.tvLogisticsNoMsg = tvLogisticsNoMsg;
        this.tvLogisticsTime = tvLogisticsTime;
        this.tvMinuteDecade = tvMinuteDecade;
        this.tvMissNumber = tvMissNumber;
        this.tvMobile = tvMobile;
        this.tvMoneyPaid = tvMoneyPaid;
        this.tvNote = tvNote;
        this.tvOpenBank = tvOpenBank;
        this.tvOpenBankBranchNo = tvOpenBankBranchNo;
        this.tvOrderAddTime = tvOrderAddTime;
        this.tvOrderAmountEnd = tvOrderAmountEnd;
        this.tvOrderSn = tvOrderSn;
        this.tvOrderSnCopy = tvOrderSnCopy;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPickupPointAddressDetail = tvPickupPointAddressDetail;
        this.tvPickupPointContactDetail = tvPickupPointContactDetail;
        this.tvPickupPointDetail = tvPickupPointDetail;
        this.tvPostscript = tvPostscript;
        this.tvReceiveTime = tvReceiveTime;
        this.tvRefundCertificates = tvRefundCertificates;
        this.tvSecondDecade = tvSecondDecade;
        this.tvSellerBankTips = tvSellerBankTips;
        this.tvSellerCom = tvSellerCom;
        this.tvServiceProviderDetail = tvServiceProviderDetail;
        this.tvShareDesc = tvShareDesc;
        this.tvShippingFee = tvShippingFee;
        this.tvShippingTime = tvShippingTime;
        this.tvShopName = tvShopName;
        this.tvStatusAndTime = tvStatusAndTime;
        this.tvStepOne = tvStepOne;
        this.tvStepOneMsg = tvStepOneMsg;
        this.tvStepTwo = tvStepTwo;
        this.tvStepTwoMsg = tvStepTwoMsg;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreAddressContactPerson = tvStoreAddressContactPerson;
        this.tvStoreAddressContactPhone = tvStoreAddressContactPhone;
        this.tvStoreName = tvStoreName;
        this.tvStoreSbusidiesPrice = tvStoreSbusidiesPrice;
        // tvTopPayableMoney and tvTotalDiscount are both ChangeTextSizeView. They are next to each
        // other in the parameter list, so a transposed argument here would not be caught by the
        // compiler.
        this.tvTopPayableMoney = tvTopPayableMoney;
        this.tvTotalDiscount = tvTotalDiscount;
        this.tvWuliuTitle = tvWuliuTitle;
        this.viewDividerLine1 = viewDividerLine1;
        this.viewDividerLine3 = viewDividerLine3;
        this.viewDividerLineTransport = viewDividerLineTransport;
        // Last assignments. Every final field must be assigned exactly once before the constructor
        // returns, or the class does not compile, so a new field without a matching statement here
        // is rejected at build time.
        this.viewSeat1 = viewSeat1;
        this.viewSeat2 = viewSeat2;
    }

}
