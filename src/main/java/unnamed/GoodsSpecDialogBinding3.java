/*
 * Abstract data-binding holder for a goods specification dialog layout. It has four TagFlowLayout
 * option groups, each paired with a LinearLayout container, plus a close icon, a rounded product
 * image and a specs RecyclerView. Text views hold the counts, subtitle, price and submit label. It
 * holds references only; all of them are fixed at construction and no logic runs here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class GoodsSpecDialogBinding3 extends ViewDataBinding {

    /**
     * Each of the four flow fields has a same-named LinearLayout field further down, for example
     * flowPay and llFlowPay.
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

    /**
     * Typed as RoundImageView rather than a plain ImageView, so callers can use that type's
     * members without a cast.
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
    public final LinearLayout llFlowTransport;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recyclerviewSpecs;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsSubtitle;

    @NonNull
    public final TextView tvNumberCountTitle;

    @NonNull
    public final TextView tvShopPrice;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Seventeen view arguments follow the three ViewDataBinding ones. Many share a type (four
     * TagFlowLayouts, five LinearLayouts and five TextViews), so a swapped argument compiles but
     * binds the wrong view.
     */
    public GoodsSpecDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout flowDeliveryWarehouse, TagFlowLayout flowPay, TagFlowLayout flowPeriod,
        TagFlowLayout flowTransport, ImageView ivClose, RoundImageView ivImage,
        LinearLayout llFlowDeliveryWarehouse, LinearLayout llFlowPay, LinearLayout llFlowPeriod,
        LinearLayout llFlowTransport, LinearLayout llTop, RecyclerView recyclerviewSpecs,
        TextView tvGoodsCount, TextView tvGoodsSubtitle, TextView tvNumberCountTitle,
        TextView tvShopPrice, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowDeliveryWarehouse = flowDeliveryWarehouse;
        this.flowPay = flowPay;
        this.flowPeriod = flowPeriod;
        this.flowTransport = flowTransport;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.llFlowDeliveryWarehouse = llFlowDeliveryWarehouse;
        this.llFlowPay = llFlowPay;
        this.llFlowPeriod = llFlowPeriod;
        this.llFlowTransport = llFlowTransport;
        this.llTop = llTop;
        this.recyclerviewSpecs = recyclerviewSpecs;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsSubtitle = tvGoodsSubtitle;
        this.tvNumberCountTitle = tvNumberCountTitle;
        this.tvShopPrice = tvShopPrice;
        this.tvSubmit = tvSubmit;
    }

}
