/*
 * Abstract data binding that exposes thirteen views of a layout as public final fields. A concrete
 * subclass finds the views and passes them with the binding component, root and observable field
 * count. The constructor forwards those first three values to ViewDataBinding and stores each
 * view.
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

public abstract class RefundDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGoodsThumb;

    @NonNull
    public final LinearLayout llIntegralNum1;

    @NonNull
    public final LinearLayout llRefundContent;

    @NonNull
    public final LinearLayout llRefundGoods;

    /**
     * Only the RecyclerView reference is held here; its layout manager and adapter must be set by
     * the caller.
     */
    @NonNull
    public final RecyclerView recyclerRefundType;

    /**
     * Several text fields use ChangeTextSizeView, while tvRefundStatus and tvShopPrice are plain
     * TextView, so callers cannot treat every text field alike.
     */
    @NonNull
    public final ChangeTextSizeView stvIsGift;

    @NonNull
    public final ChangeTextSizeView tvGoodsAttrs;

    @NonNull
    public final ChangeTextSizeView tvGoodsName;

    @NonNull
    public final ChangeTextSizeView tvNumber;

    @NonNull
    public final TextView tvRefundStatus;

    @NonNull
    public final TextView tvShopPrice;

    @NonNull
    public final ChangeTextSizeView tvShopPriceUnit;

    /**
     * The view parameters arrive in field order; _localFieldCount is the number of observable
     * fields ViewDataBinding tracks for the subclass.
     */
    public RefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivGoodsThumb, LinearLayout llIntegralNum1, LinearLayout llRefundContent, LinearLayout llRefundGoods, RecyclerView recyclerRefundType, ChangeTextSizeView stvIsGift, ChangeTextSizeView tvGoodsAttrs, ChangeTextSizeView tvGoodsName, ChangeTextSizeView tvNumber, TextView tvRefundStatus, TextView tvShopPrice, ChangeTextSizeView tvShopPriceUnit) {
        // super must run before the final fields are set; each field is then assigned once and
        // never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivGoodsThumb = ivGoodsThumb;
        this.llIntegralNum1 = llIntegralNum1;
        this.llRefundContent = llRefundContent;
        this.llRefundGoods = llRefundGoods;
        this.recyclerRefundType = recyclerRefundType;
        this.stvIsGift = stvIsGift;
        this.tvGoodsAttrs = tvGoodsAttrs;
        this.tvGoodsName = tvGoodsName;
        this.tvNumber = tvNumber;
        this.tvRefundStatus = tvRefundStatus;
        this.tvShopPrice = tvShopPrice;
        this.tvShopPriceUnit = tvShopPriceUnit;
    }
}
