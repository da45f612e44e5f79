/*
 * Gives typed, non-null access to 52 views: one EditText, one ImageView, 21 LinearLayouts, two
 * RecyclerViews, one RelativeLayout, five ShapeTextViews and 21 TextViews. Each is a final field
 * assigned once by the constructor. A subclass calls that constructor with the views in field
 * order, after ViewDataBinding has its component, root and local field count. The class holds no
 * other state and no behaviour, so screens read and change these views directly.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_order_new_apply_delivery.
 */
public abstract class ActivityOrderNewApplyDeliveryBinding extends ViewDataBinding {
    /**
     * etRemarks is the only editable field in the set. Every other text field is a TextView or a
     * ShapeTextView.
     */
    @NonNull
    public final android.widget.EditText etRemarks;

    /**
     * ivBack is the only ImageView field.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * The twenty LinearLayout fields from llAddress to llTransportTypeSecondPage are in
     * alphabetical order, matching the parameter order. Keeping new fields in that order keeps
     * them aligned with the constructor and with the slot numbers the implementing class casts.
     */
    @NonNull
    public final android.widget.LinearLayout llAddress;

    @NonNull
    public final android.widget.LinearLayout llAddressTihuo;

    @NonNull
    public final android.widget.LinearLayout llChoiceAddress;

    @NonNull
    public final android.widget.LinearLayout llDeliveryInfo;

    /**
     * llDeliveryMsgExpand and llOrderMsgExpand are plain LinearLayouts. Their names pair them with
     * the tvOrderDeliveryMsg and tvOrderMsg groups, but this class links nothing.
     */
    @NonNull
    public final android.widget.LinearLayout llDeliveryMsgExpand;

    @NonNull
    public final android.widget.LinearLayout llDeliveryRecord;

    @NonNull
    public final android.widget.LinearLayout llHasAddress;

    @NonNull
    public final android.widget.LinearLayout llNoAddress;

    @NonNull
    public final android.widget.LinearLayout llOrderDeliveryMsg;

    @NonNull
    public final android.widget.LinearLayout llOrderDetailsMsg;

    @NonNull
    public final android.widget.LinearLayout llOrderInfo;

    @NonNull
    public final android.widget.LinearLayout llOrderMsgExpand;

    @NonNull
    public final android.widget.LinearLayout llOrderMsgTitle;

    @NonNull
    public final android.widget.LinearLayout llOrderTihuoType;

    @NonNull
    public final android.widget.LinearLayout llTihuoAddress;

    @NonNull
    public final android.widget.LinearLayout llTimeOfDelivery;

    @NonNull
    public final android.widget.LinearLayout llTotalDeliveryMsg;

    @NonNull
    public final android.widget.LinearLayout llTransportDetails;

    @NonNull
    public final android.widget.LinearLayout llTransportType;

    @NonNull
    public final android.widget.LinearLayout llTransportTypeSecondPage;

    /**
     * recyclerView and recyclerviewGoods are both RecyclerViews with near-identical names. Each
     * needs its own adapter and layout manager before it shows rows, and mixing them up still
     * compiles.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewGoods;

    /**
     * rlSubmit is a RelativeLayout and a separate view from tvSubmit, the ShapeTextView further
     * down.
     */
    @NonNull
    public final android.widget.RelativeLayout rlSubmit;

    /**
     * rootview is a field looked up like the others. The binding's root reaches ViewDataBinding
     * only through the constructor's root argument.
     */
    @NonNull
    public final android.widget.LinearLayout rootview;

    /**
     * The five ShapeTextView fields come from com.example.shapelibrary.widget. tvAddGood and
     * tvSubmit are among them despite the tv prefix that the plain TextViews also use.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvOrderDeliveryMsgLine;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvOrderMsgLine;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvToMap;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvAddGood;

    /**
     * From tvAddress on, most fields are plain TextViews. Neighbours such as tvOrderMsgStatus and
     * tvOrderMsgStatusIcon differ only by suffix, so check the name before writing text to one.
     */
    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvAllMobilePhone;

    @NonNull
    public final android.widget.TextView tvConsignee;

    @NonNull
    public final android.widget.TextView tvNoGoods;

    /**
     * tvOrderDeliveryMsg and tvOrderMsg each have Status and StatusIcon companions, and both pair
     * by name with the stvOrderDeliveryMsgLine and stvOrderMsgLine ShapeTextViews above.
     */
    @NonNull
    public final android.widget.TextView tvOrderDeliveryMsg;

    @NonNull
    public final android.widget.TextView tvOrderDeliveryMsgStatus;

    @NonNull
    public final android.widget.TextView tvOrderDeliveryMsgStatusIcon;

    @NonNull
    public final android.widget.TextView tvOrderGoodsTotalNumber;

    @NonNull
    public final android.widget.TextView tvOrderMsg;

    @NonNull
    public final android.widget.TextView tvOrderMsgStatus;

    @NonNull
    public final android.widget.TextView tvOrderMsgStatusIcon;

    @NonNull
    public final android.widget.TextView tvOrderSn;

    @NonNull
    public final android.widget.TextView tvOrderTihuoType;

    @NonNull
    public final android.widget.TextView tvPetTipMsg;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvSubmit;

    @NonNull
    public final android.widget.TextView tvTihuoAddressTitle;

    @NonNull
    public final android.widget.TextView tvTimeOfDelivery;

    /**
     * The five tvTransportType fields are TextViews that differ only by suffix.
     */
    @NonNull
    public final android.widget.TextView tvTransportType;

    @NonNull
    public final android.widget.TextView tvTransportTypeAddress;

    @NonNull
    public final android.widget.TextView tvTransportTypeDetailsAddress;

    @NonNull
    public final android.widget.TextView tvTransportTypeHint;

    @NonNull
    public final android.widget.TextView tvTransportTypeTitle;

    /**
     * The 52 view parameters match the field order one for one. Passing them in another order
     * still compiles wherever the swapped views share a type, as most TextViews and LinearLayouts
     * here do, and the screen then writes to the wrong view.
     */
    public ActivityOrderNewApplyDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etRemarks, android.widget.ImageView ivBack, android.widget.LinearLayout llAddress, android.widget.LinearLayout llAddressTihuo, android.widget.LinearLayout llChoiceAddress, android.widget.LinearLayout llDeliveryInfo, android.widget.LinearLayout llDeliveryMsgExpand, android.widget.LinearLayout llDeliveryRecord, android.widget.LinearLayout llHasAddress, android.widget.LinearLayout llNoAddress, android.widget.LinearLayout llOrderDeliveryMsg, android.widget.LinearLayout llOrderDetailsMsg, android.widget.LinearLayout llOrderInfo, android.widget.LinearLayout llOrderMsgExpand, android.widget.LinearLayout llOrderMsgTitle, android.widget.LinearLayout llOrderTihuoType, android.widget.LinearLayout llTihuoAddress, android.widget.LinearLayout llTimeOfDelivery, android.widget.LinearLayout llTotalDeliveryMsg, android.widget.LinearLayout llTransportDetails, android.widget.LinearLayout llTransportType, android.widget.LinearLayout llTransportTypeSecondPage, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerviewGoods, android.widget.RelativeLayout rlSubmit, android.widget.LinearLayout rootview, com.example.shapelibrary.widget.ShapeTextView stvOrderDeliveryMsgLine, com.example.shapelibrary.widget.ShapeTextView stvOrderMsgLine, com.example.shapelibrary.widget.ShapeTextView stvToMap, com.example.shapelibrary.widget.ShapeTextView tvAddGood, android.widget.TextView tvAddress, android.widget.TextView tvAllMobilePhone, android.widget.TextView tvConsignee, android.widget.TextView tvNoGoods, android.widget.TextView tvOrderDeliveryMsg, android.widget.TextView tvOrderDeliveryMsgStatus, android.widget.TextView tvOrderDeliveryMsgStatusIcon, android.widget.TextView tvOrderGoodsTotalNumber, android.widget.TextView tvOrderMsg, android.widget.TextView tvOrderMsgStatus, android.widget.TextView tvOrderMsgStatusIcon, android.widget.TextView tvOrderSn, android.widget.TextView tvOrderTihuoType, android.widget.TextView tvPetTipMsg, com.example.shapelibrary.widget.ShapeTextView tvSubmit, android.widget.TextView tvTihuoAddressTitle, android.widget.TextView tvTimeOfDelivery, android.widget.TextView tvTransportType, android.widget.TextView tvTransportTypeAddress, android.widget.TextView tvTransportTypeDetailsAddress, android.widget.TextView tvTransportTypeHint, android.widget.TextView tvTransportTypeTitle) {
        // The binding component, root and local field count go to the superclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the argument as given. No null check runs here, so the @NonNull
        // promise rests on the caller.
        this.etRemarks = etRemarks;
        this.ivBack = ivBack;
        this.llAddress = llAddress;
        this.llAddressTihuo = llAddressTihuo;
        this.llChoiceAddress = llChoiceAddress;
        this.llDeliveryInfo = llDeliveryInfo;
        this.llDeliveryMsgExpand = llDeliveryMsgExpand;
        this.llDeliveryRecord = llDeliveryRecord;
        this.llHasAddress = llHasAddress;
        this.llNoAddress = llNoAddress;
        this.llOrderDeliveryMsg = llOrderDeliveryMsg;
        this.llOrderDetailsMsg = llOrderDetailsMsg;
        this.llOrderInfo = llOrderInfo;
        this.llOrderMsgExpand = llOrderMsgExpand;
        this.llOrderMsgTitle = llOrderMsgTitle;
        this.llOrderTihuoType = llOrderTihuoType;
        this.llTihuoAddress = llTihuoAddress;
        this.llTimeOfDelivery = llTimeOfDelivery;
        this.llTotalDeliveryMsg = llTotalDeliveryMsg;
        this.llTransportDetails = llTransportDetails;
        this.llTransportType = llTransportType;
        this.llTransportTypeSecondPage = llTransportTypeSecondPage;
        this.recyclerView = recyclerView;
        this.recyclerviewGoods = recyclerviewGoods;
        this.rlSubmit = rlSubmit;
        this.rootview = rootview;
        this.stvOrderDeliveryMsgLine = stvOrderDeliveryMsgLine;
        this.stvOrderMsgLine = stvOrderMsgLine;
        this.stvToMap = stvToMap;
        this.tvAddGood = tvAddGood;
        this.tvAddress = tvAddress;
        this.tvAllMobilePhone = tvAllMobilePhone;
        this.tvConsignee = tvConsignee;
        this.tvNoGoods = tvNoGoods;
        this.tvOrderDeliveryMsg = tvOrderDeliveryMsg;
        this.tvOrderDeliveryMsgStatus = tvOrderDeliveryMsgStatus;
        this.tvOrderDeliveryMsgStatusIcon = tvOrderDeliveryMsgStatusIcon;
        this.tvOrderGoodsTotalNumber = tvOrderGoodsTotalNumber;
        this.tvOrderMsg = tvOrderMsg;
        this.tvOrderMsgStatus = tvOrderMsgStatus;
        this.tvOrderMsgStatusIcon = tvOrderMsgStatusIcon;
        this.tvOrderSn = tvOrderSn;
        this.tvOrderTihuoType = tvOrderTihuoType;
        this.tvPetTipMsg = tvPetTipMsg;
        this.tvSubmit = tvSubmit;
        this.tvTihuoAddressTitle = tvTihuoAddressTitle;
        this.tvTimeOfDelivery = tvTimeOfDelivery;
        this.tvTransportType = tvTransportType;
        this.tvTransportTypeAddress = tvTransportTypeAddress;
        this.tvTransportTypeDetailsAddress = tvTransportTypeDetailsAddress;
        this.tvTransportTypeHint = tvTransportTypeHint;
        this.tvTransportTypeTitle = tvTransportTypeTitle;
    }
}
