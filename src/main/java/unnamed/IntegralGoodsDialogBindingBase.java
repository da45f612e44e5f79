/*
 * Holds typed references to the views of a goods sheet: a quantity stepper, four TagFlowLayout
 * option groups and four LinearLayouts named after them, a close icon, a rounded product image, a
 * scrolling content area, a specs RecyclerView, and button, price, count and message text views.
 * The constructor stores all twenty-four views in final fields in parameter order; a concrete
 * subclass supplies them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Views of the points goods sheet.
 */
public abstract class IntegralGoodsDialogBindingBase extends ViewDataBinding {
    /**
     * AddDeleteCount is an app widget rather than a standard Android view, so the quantity is read
     * and set through its own methods.
     */
    @NonNull
    public final AddDeleteCount addBuyCount;
    /**
     * The four TagFlowLayout fields share one type and are positional in the constructor, so
     * flowPay and flowPeriod, for example, can be swapped without a compile error.
     */
    @NonNull
    public final TagFlowLayout flowDeliveryWarehouse;
    @NonNull
    public final TagFlowLayout flowPay;
    @NonNull
    public final TagFlowLayout flowPeriod;
    @NonNull
    public final TagFlowLayout flowTransport;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final LinearLayout llBottomBtnTwo;
    @NonNull
    public final LinearLayout llFlowDeliveryWarehouse;
    @NonNull
    public final LinearLayout llFlowPay;
    @NonNull
    public final LinearLayout llFlowPeriod;
    @NonNull
    public final LinearLayout llFlowTransport;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final NestedScrollView nslContent;
    @NonNull
    public final RecyclerView recyclerviewSpecs;
    @NonNull
    public final ShapeTextView stvConditionMsg;
    @NonNull
    public final ShapeTextView stvGoodsBuy;
    /**
     * tvAddCar is a ShapeTextView while tvSubmit is a plain TextView, so shape styling is
     * available only on the first.
     */
    @NonNull
    public final ShapeTextView tvAddCar;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsSubtitle;
    @NonNull
    public final TextView tvLimitMsg;
    @NonNull
    public final TextView tvNumberCountTitle;
    @NonNull
    public final TextView tvShopPrice;
    @NonNull
    public final TextView tvSubmit;

    /**
     * All twenty-four views arrive in field order; the parent constructor runs first and each
     * field is then assigned once, so every field is set before the caller gets the instance.
     */
    public IntegralGoodsDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AddDeleteCount addBuyCount, TagFlowLayout flowDeliveryWarehouse, TagFlowLayout flowPay, TagFlowLayout flowPeriod, TagFlowLayout flowTransport, ImageView ivClose, RoundImageView ivImage, LinearLayout llBottomBtnTwo, LinearLayout llFlowDeliveryWarehouse, LinearLayout llFlowPay, LinearLayout llFlowPeriod, LinearLayout llFlowTransport, LinearLayout llTop, NestedScrollView nslContent, RecyclerView recyclerviewSpecs, ShapeTextView stvConditionMsg, ShapeTextView stvGoodsBuy, ShapeTextView tvAddCar, TextView tvGoodsCount, TextView tvGoodsSubtitle, TextView tvLimitMsg, TextView tvNumberCountTitle, TextView tvShopPrice, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBuyCount = addBuyCount;
        this.flowDeliveryWarehouse = flowDeliveryWarehouse;
        this.flowPay = flowPay;
        this.flowPeriod = flowPeriod;
        this.flowTransport = flowTransport;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.llBottomBtnTwo = llBottomBtnTwo;
        this.llFlowDeliveryWarehouse = llFlowDeliveryWarehouse;
        this.llFlowPay = llFlowPay;
        this.llFlowPeriod = llFlowPeriod;
        this.llFlowTransport = llFlowTransport;
        this.llTop = llTop;
        this.nslContent = nslContent;
        this.recyclerviewSpecs = recyclerviewSpecs;
        this.stvConditionMsg = stvConditionMsg;
        this.stvGoodsBuy = stvGoodsBuy;
        this.tvAddCar = tvAddCar;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsSubtitle = tvGoodsSubtitle;
        this.tvLimitMsg = tvLimitMsg;
        this.tvNumberCountTitle = tvNumberCountTitle;
        this.tvShopPrice = tvShopPrice;
        this.tvSubmit = tvSubmit;
    }
}
