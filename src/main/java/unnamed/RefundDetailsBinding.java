/*
 * Holds the 31 views of the refund details layout as public final fields. There are 21 TextViews,
 * three ImageViews, three LinearLayouts, one NestedScrollView, one RecyclerView, one ShapeTextView
 * and one plain View. The single constructor takes them by position after the three base arguments
 * and assigns each to the field of the same name. The set of views is therefore fixed once the
 * object is built, and subclasses decide which views are supplied.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_refund_details.
 */
public abstract class RefundDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as NestedScrollView, so its scrolling methods are available to callers without a cast.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvContainer;

    @NonNull
    public final android.widget.LinearLayout llItemGoods;

    @NonNull
    public final android.widget.ImageView ivGoodsThumb;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvShopPrice;

    @NonNull
    public final android.widget.TextView tvShopPriceUnit;

    @NonNull
    public final android.widget.TextView tvGoodsAttrs;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.LinearLayout llRefundResult;

    @NonNull
    public final android.widget.TextView tvRefundResultTitle;

    @NonNull
    public final android.widget.TextView tvRefundResultMoney;

    @NonNull
    public final android.widget.TextView tvRefundResultTime;

    @NonNull
    public final android.widget.TextView tvRefundResultRemainTime;

    @NonNull
    public final android.widget.TextView tvRefundResultDesc;

    /**
     * Typed as plain View, so only View methods such as setVisibility apply to it without a cast.
     */
    @NonNull
    public final android.view.View viewLine;

    @NonNull
    public final android.widget.TextView tvBottomDes;

    /**
     * This class sets no adapter or layout manager on the list; whoever uses the binding must
     * attach them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRefundFlow;

    @NonNull
    public final android.widget.LinearLayout llRefundAddress;

    @NonNull
    public final android.widget.TextView tvAddressPerson;

    @NonNull
    public final android.widget.TextView tvDetailsAddress;

    /**
     * Typed as ShapeTextView rather than TextView, so any setters that widget adds are usable
     * directly.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvWuliuNumber;

    @NonNull
    public final android.widget.TextView tvRefundReason;

    @NonNull
    public final android.widget.TextView tvRefundMoney;

    @NonNull
    public final android.widget.TextView tvRefundCount;

    @NonNull
    public final android.widget.TextView tvRefundTime;

    @NonNull
    public final android.widget.TextView tvRefundNumber;

    @NonNull
    public final android.widget.TextView tvMessageHistory;

    @NonNull
    public final android.widget.ImageView ivMessageHistory;

    @NonNull
    public final android.widget.TextView tvSubmitRefundEdit;

    @NonNull
    public final android.widget.TextView tvSubmitRefundCancel;

    /**
     * Takes 34 parameters: three for the base class, then 31 views in exactly the field order.
     * Most are TextViews, so passing two of them swapped still compiles and quietly stores the
     * wrong view in a field.
     */
    public RefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.core.widget.NestedScrollView nsvContainer, android.widget.LinearLayout llItemGoods, android.widget.ImageView ivGoodsThumb, android.widget.TextView tvGoodsName, android.widget.TextView tvShopPrice, android.widget.TextView tvShopPriceUnit, android.widget.TextView tvGoodsAttrs, android.widget.TextView tvNumber, android.widget.LinearLayout llRefundResult, android.widget.TextView tvRefundResultTitle, android.widget.TextView tvRefundResultMoney, android.widget.TextView tvRefundResultTime, android.widget.TextView tvRefundResultRemainTime, android.widget.TextView tvRefundResultDesc, android.view.View viewLine, android.widget.TextView tvBottomDes, androidx.recyclerview.widget.RecyclerView recyclerRefundFlow, android.widget.LinearLayout llRefundAddress, android.widget.TextView tvAddressPerson, android.widget.TextView tvDetailsAddress, com.example.shapelibrary.widget.ShapeTextView stvWuliuNumber, android.widget.TextView tvRefundReason, android.widget.TextView tvRefundMoney, android.widget.TextView tvRefundCount, android.widget.TextView tvRefundTime, android.widget.TextView tvRefundNumber, android.widget.TextView tvMessageHistory, android.widget.ImageView ivMessageHistory, android.widget.TextView tvSubmitRefundEdit, android.widget.TextView tvSubmitRefundCancel) {
        // The base constructor runs first, before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.nsvContainer = nsvContainer;
        this.llItemGoods = llItemGoods;
        this.ivGoodsThumb = ivGoodsThumb;
        this.tvGoodsName = tvGoodsName;
        this.tvShopPrice = tvShopPrice;
        this.tvShopPriceUnit = tvShopPriceUnit;
        this.tvGoodsAttrs = tvGoodsAttrs;
        this.tvNumber = tvNumber;
        this.llRefundResult = llRefundResult;
        this.tvRefundResultTitle = tvRefundResultTitle;
        this.tvRefundResultMoney = tvRefundResultMoney;
        this.tvRefundResultTime = tvRefundResultTime;
        this.tvRefundResultRemainTime = tvRefundResultRemainTime;
        this.tvRefundResultDesc = tvRefundResultDesc;
        this.viewLine = viewLine;
        this.tvBottomDes = tvBottomDes;
        this.recyclerRefundFlow = recyclerRefundFlow;
        this.llRefundAddress = llRefundAddress;
        this.tvAddressPerson = tvAddressPerson;
        this.tvDetailsAddress = tvDetailsAddress;
        this.stvWuliuNumber = stvWuliuNumber;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundCount = tvRefundCount;
        this.tvRefundTime = tvRefundTime;
        this.tvRefundNumber = tvRefundNumber;
        this.tvMessageHistory = tvMessageHistory;
        this.ivMessageHistory = ivMessageHistory;
        this.tvSubmitRefundEdit = tvSubmitRefundEdit;
        // After this last assignment every field is fixed, and final forbids replacing any of them
        // later.
        this.tvSubmitRefundCancel = tvSubmitRefundCancel;
    }
}
