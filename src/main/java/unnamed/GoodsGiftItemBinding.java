/*
 * Holds typed references to the views of one goods gift row so callers can reach them without
 * looking each one up. The abstract class only stores what its constructor receives, and a
 * subclass supplies the views and the binding logic that ViewDataBinding drives. Every field is
 * final and marked non-null, so each view is set once at construction and is expected to exist in
 * the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class GoodsGiftItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView giftRecyclerview;

    @NonNull
    public final ImageView ivGoodsThumb;

    @NonNull
    public final LinearLayout llGoodsGiftItem;

    @NonNull
    public final LinearLayout llIntegralNum1;

    /**
     * Several text fields are ChangeTextSizeView rather than TextView, so the matching constructor
     * arguments must be passed with those exact types.
     */
    @NonNull
    public final ChangeTextSizeView stvIsGift;

    @NonNull
    public final TextView tvGiftNumber;

    @NonNull
    public final ChangeTextSizeView tvGoodsAttrs;

    @NonNull
    public final ChangeTextSizeView tvGoodsName;

    @NonNull
    public final ChangeTextSizeView tvNumber;

    @NonNull
    public final ChangeTextSizeView tvRefundBtn;

    @NonNull
    public final TextView tvRefundStatus;

    @NonNull
    public final TextView tvShopPrice;

    @NonNull
    public final ChangeTextSizeView tvShopPriceUnit;

    /**
     * _localFieldCount goes to ViewDataBinding; every other argument is stored as given, in the
     * same order as the fields.
     */
    public GoodsGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView giftRecyclerview, ImageView ivGoodsThumb, LinearLayout llGoodsGiftItem, LinearLayout llIntegralNum1, ChangeTextSizeView stvIsGift, TextView tvGiftNumber, ChangeTextSizeView tvGoodsAttrs, ChangeTextSizeView tvGoodsName, ChangeTextSizeView tvNumber, ChangeTextSizeView tvRefundBtn, TextView tvRefundStatus, TextView tvShopPrice, ChangeTextSizeView tvShopPriceUnit) {
        // The superclass gets the component, root view and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRecyclerview = giftRecyclerview;
        this.ivGoodsThumb = ivGoodsThumb;
        this.llGoodsGiftItem = llGoodsGiftItem;
        this.llIntegralNum1 = llIntegralNum1;
        this.stvIsGift = stvIsGift;
        this.tvGiftNumber = tvGiftNumber;
        this.tvGoodsAttrs = tvGoodsAttrs;
        this.tvGoodsName = tvGoodsName;
        this.tvNumber = tvNumber;
        this.tvRefundBtn = tvRefundBtn;
        this.tvRefundStatus = tvRefundStatus;
        this.tvShopPrice = tvShopPrice;
        this.tvShopPriceUnit = tvShopPriceUnit;
    }
}
