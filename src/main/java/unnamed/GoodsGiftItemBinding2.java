/*
 * Typed holder for the views of a goods item layout with gift lists, price and refund views. A
 * concrete subclass locates each view and passes it to the constructor, which keeps it in a public
 * final field so callers reach views directly instead of searching the tree. Nothing here binds
 * data or reacts to changes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class GoodsGiftItemBinding2 extends ViewDataBinding {

  /**
   * Distinct from recyclerView below; each list is a separate view in the layout.
   */
  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final LinearLayout llGoodsGiftItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView stvIsGift;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final ChangeTextSizeView tvGoodsAttrs;

  @NonNull
  public final ChangeTextSizeView tvGoodsName;

  @NonNull
  public final ChangeTextSizeView tvNumber;

  @NonNull
  public final TextView tvPresellLogisticsDesc;

  @NonNull
  public final ChangeTextSizeView tvRefundBtn;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvShopPrice;

  /**
   * The price unit uses the resizable text view type, while tvShopPrice is a plain TextView.
   */
  @NonNull
  public final ChangeTextSizeView tvShopPriceUnit;

  /**
   * _localFieldCount is passed to the base class, which sizes its tracking of observed fields by
   * it. The view arguments are stored as given, one per field.
   */
  public GoodsGiftItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftRecyclerview, ImageView ivGoodsThumb, LinearLayout llGoodsGiftItem,
      RecyclerView recyclerView, ShapeTextView stvIsGift, TextView tvGiftNumber,
      ChangeTextSizeView tvGoodsAttrs, ChangeTextSizeView tvGoodsName, ChangeTextSizeView tvNumber,
      TextView tvPresellLogisticsDesc, ChangeTextSizeView tvRefundBtn, TextView tvRefundStatus,
      TextView tvShopPrice, ChangeTextSizeView tvShopPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRecyclerview = giftRecyclerview;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llGoodsGiftItem = llGoodsGiftItem;
    this.recyclerView = recyclerView;
    this.stvIsGift = stvIsGift;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
    this.tvPresellLogisticsDesc = tvPresellLogisticsDesc;
    this.tvRefundBtn = tvRefundBtn;
    this.tvRefundStatus = tvRefundStatus;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceUnit = tvShopPriceUnit;
  }
}
