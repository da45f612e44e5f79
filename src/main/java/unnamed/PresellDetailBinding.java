/*
 * Data-binding class that exposes the views of a presell detail layout as final fields. These
 * include a quantity counter; tag flow groups for warehouse, payment, period, presell pay type and
 * transport, each in its own LinearLayout; the close button and image; the scroll content; and
 * text views for counts, prices, limits and submit. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then stores each view it receives in the
 * matching field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class PresellDetailBinding extends ViewDataBinding {

    @NonNull
    public final AddDeleteCount addBuyCount;

    /**
     * Each TagFlowLayout field is paired with an ll-prefixed LinearLayout field that has the same
     * suffix, such as flowPay with llFlowPay.
     */
    @NonNull
    public final TagFlowLayout flowDeliveryWarehouse;

    @NonNull
    public final TagFlowLayout flowPay;

    @NonNull
    public final TagFlowLayout flowPeriod;

    @NonNull
    public final TagFlowLayout flowPresellPayType;

    @NonNull
    public final TagFlowLayout flowTransport;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as RoundImageView, whereas ivClose is a plain ImageView.
     */
    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final LinearLayout llFlowDeliveryWarehouse;

    @NonNull
    public final LinearLayout llFlowPay;

    @NonNull
    public final LinearLayout llFlowPeriod;

    @NonNull
    public final LinearLayout llFlowPresellPayType;

    @NonNull
    public final LinearLayout llFlowTransport;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final NestedScrollView nslContent;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsSubtitle;

    @NonNull
    public final TextView tvLimitMsg;

    @NonNull
    public final TextView tvNumberCountTitle;

    @NonNull
    public final TextView tvPresellLogisticsDesc;

    @NonNull
    public final TextView tvPresellPayPartDes;

    /**
     * Declared as a plain View, unlike the other tv-prefixed fields, which are TextViews.
     */
    @NonNull
    public final View tvPresellPayPartLine;

    @NonNull
    public final TextView tvPresellPayPeopleNum;

    @NonNull
    public final TextView tvShopPrice;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameters come in the same order as the field declarations, each with a 1 suffix. Swapping
     * two arguments of the same type, such as two TagFlowLayouts, would still compile and bind the
     * wrong views.
     */
    public PresellDetailBinding(Object bindingComponent, View root, int localFieldCount, AddDeleteCount addBuyCount1, TagFlowLayout flowDeliveryWarehouse1, TagFlowLayout flowPay1, TagFlowLayout flowPeriod1, TagFlowLayout flowPresellPayType1, TagFlowLayout flowTransport1, ImageView ivClose1, RoundImageView ivImage1, LinearLayout llFlowDeliveryWarehouse1, LinearLayout llFlowPay1, LinearLayout llFlowPeriod1, LinearLayout llFlowPresellPayType1, LinearLayout llFlowTransport1, LinearLayout llTop1, NestedScrollView nslContent1, TextView tvGoodsCount1, TextView tvGoodsSubtitle1, TextView tvLimitMsg1, TextView tvNumberCountTitle1, TextView tvPresellLogisticsDesc1, TextView tvPresellPayPartDes1, View tvPresellPayPartLine1, TextView tvPresellPayPeopleNum1, TextView tvShopPrice1, TextView tvSubmit1) {
        // Java requires the super call before any field assignment, so ViewDataBinding is set up
        // first.
        super(bindingComponent, root, localFieldCount);
        this.addBuyCount = addBuyCount1;
        this.flowDeliveryWarehouse = flowDeliveryWarehouse1;
        this.flowPay = flowPay1;
        this.flowPeriod = flowPeriod1;
        this.flowPresellPayType = flowPresellPayType1;
        this.flowTransport = flowTransport1;
        this.ivClose = ivClose1;
        this.ivImage = ivImage1;
        this.llFlowDeliveryWarehouse = llFlowDeliveryWarehouse1;
        this.llFlowPay = llFlowPay1;
        this.llFlowPeriod = llFlowPeriod1;
        this.llFlowPresellPayType = llFlowPresellPayType1;
        this.llFlowTransport = llFlowTransport1;
        this.llTop = llTop1;
        this.nslContent = nslContent1;
        this.tvGoodsCount = tvGoodsCount1;
        this.tvGoodsSubtitle = tvGoodsSubtitle1;
        this.tvLimitMsg = tvLimitMsg1;
        this.tvNumberCountTitle = tvNumberCountTitle1;
        this.tvPresellLogisticsDesc = tvPresellLogisticsDesc1;
        this.tvPresellPayPartDes = tvPresellPayPartDes1;
        this.tvPresellPayPartLine = tvPresellPayPartLine1;
        this.tvPresellPayPeopleNum = tvPresellPayPeopleNum1;
        this.tvShopPrice = tvShopPrice1;
        this.tvSubmit = tvSubmit1;
    }
}
