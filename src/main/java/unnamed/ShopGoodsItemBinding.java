/*
 * Typed holder for the views of a shop goods list item, covering title and subtitle tags, price
 * and unit, and the activity, coupon, hot-rank and shop sections. A concrete subclass locates the
 * 22 views and passes them to the constructor, which stores each in a public final field so
 * callers reach them directly. No data is bound and no change is observed here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.view.text.view.TagTextView;

public abstract class ShopGoodsItemBinding extends ViewDataBinding {
  /**
   * The short activity label and the one with a description are separate views.
   */
  @NonNull
  public final ShapeTextView actTypeTvShort;

  @NonNull
  public final ShapeTextView actTypeTvWithDesc;

  @NonNull
  public final ImageView goodsIconIv;

  @NonNull
  public final LinearLayout goodsParentLl;

  @NonNull
  public final LinearLayout llTags;

  /**
   * A flow layout for tags, alongside the llTags container.
   */
  @NonNull
  public final ZFlowLayout mFlowLayoutTag;

  @NonNull
  public final TextView priceTv;

  /**
   * The coupon, hot and shop sections use the shape library's layout type rather than a plain
   * LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout shopCouponLayout;

  @NonNull
  public final ShapeLinearLayout shopHotLayout;

  @NonNull
  public final TextView shopHotRank;

  @NonNull
  public final TextView shopHotRankName;

  @NonNull
  public final ShapeLinearLayout shopLayout;

  @NonNull
  public final TextView shopLikeTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final ShapeTextView stvCouponDesc;

  @NonNull
  public final TagTextView titleTv;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvHotTag;

  @NonNull
  public final ShapeTextView tvIsGroup;

  @NonNull
  public final TagTextView tvSubtitle;

  @NonNull
  public final TextView tvTradersPrice;

  @NonNull
  public final ChangeTextSizeView unitTv;

  /**
   * _localFieldCount is handed to the base class to size its tracking of observed fields. The
   * views are stored as given, so each argument must be the view meant for the field of the same
   * name.
   */
  public ShopGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView actTypeTvShort, ShapeTextView actTypeTvWithDesc, ImageView goodsIconIv,
      LinearLayout goodsParentLl, LinearLayout llTags, ZFlowLayout mFlowLayoutTag,
      TextView priceTv, ShapeLinearLayout shopCouponLayout, ShapeLinearLayout shopHotLayout,
      TextView shopHotRank, TextView shopHotRankName, ShapeLinearLayout shopLayout,
      TextView shopLikeTv, TextView shopNameTv, ShapeTextView stvCouponDesc, TagTextView titleTv,
      TextView tvCouponType, TextView tvHotTag, ShapeTextView tvIsGroup, TagTextView tvSubtitle,
      TextView tvTradersPrice, ChangeTextSizeView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTypeTvShort = actTypeTvShort;
    this.actTypeTvWithDesc = actTypeTvWithDesc;
    this.goodsIconIv = goodsIconIv;
    this.goodsParentLl = goodsParentLl;
    this.llTags = llTags;
    this.mFlowLayoutTag = mFlowLayoutTag;
    this.priceTv = priceTv;
    this.shopCouponLayout = shopCouponLayout;
    this.shopHotLayout = shopHotLayout;
    this.shopHotRank = shopHotRank;
    this.shopHotRankName = shopHotRankName;
    this.shopLayout = shopLayout;
    this.shopLikeTv = shopLikeTv;
    this.shopNameTv = shopNameTv;
    this.stvCouponDesc = stvCouponDesc;
    this.titleTv = titleTv;
    this.tvCouponType = tvCouponType;
    this.tvHotTag = tvHotTag;
    this.tvIsGroup = tvIsGroup;
    this.tvSubtitle = tvSubtitle;
    this.tvTradersPrice = tvTradersPrice;
    this.unitTv = unitTv;
  }
}
