/*
 * References the views of a goods specification sheet used with data binding. These include a
 * close button, an image, price and subtitle texts, and a specs list. There are four tag flow
 * groups, for delivery warehouse, pay, period and transport, plus a buy count control, a limit
 * message and a submit button. Content sits in a NestedScrollView. The class stores the views its
 * subclass passes and adds no behaviour of its own; every field is final and set once in the
 * constructor.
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

public abstract class GoodsSpecBinding5 extends ViewDataBinding {
  /**
   * AddDeleteCount is kept as its own project type so callers can use its API directly without a
   * cast.
   */
  @NonNull
  public final AddDeleteCount addBuyCount;

  /**
   * Each of the four TagFlowLayout fields has a LinearLayout field with the same suffix, from
   * llFlowDeliveryWarehouse through llFlowTransport.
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
  public final LinearLayout llContentLayout;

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
   * Argument order must match the fields. Several arguments share TextView, LinearLayout or
   * TagFlowLayout types, so swapping two of them would compile and bind the wrong view.
   */
  public GoodsSpecBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AddDeleteCount addBuyCount, TagFlowLayout flowDeliveryWarehouse, TagFlowLayout flowPay,
      TagFlowLayout flowPeriod, TagFlowLayout flowTransport, ImageView ivClose,
      RoundImageView ivImage, LinearLayout llContentLayout, LinearLayout llFlowDeliveryWarehouse,
      LinearLayout llFlowPay, LinearLayout llFlowPeriod, LinearLayout llFlowTransport,
      LinearLayout llTop, NestedScrollView nslContent, RecyclerView recyclerviewSpecs,
      TextView tvGoodsCount, TextView tvGoodsSubtitle, TextView tvLimitMsg,
      TextView tvNumberCountTitle, TextView tvShopPrice, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBuyCount = addBuyCount;
    this.flowDeliveryWarehouse = flowDeliveryWarehouse;
    this.flowPay = flowPay;
    this.flowPeriod = flowPeriod;
    this.flowTransport = flowTransport;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llContentLayout = llContentLayout;
    this.llFlowDeliveryWarehouse = llFlowDeliveryWarehouse;
    this.llFlowPay = llFlowPay;
    this.llFlowPeriod = llFlowPeriod;
    this.llFlowTransport = llFlowTransport;
    this.llTop = llTop;
    this.nslContent = nslContent;
    this.recyclerviewSpecs = recyclerviewSpecs;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvLimitMsg = tvLimitMsg;
    this.tvNumberCountTitle = tvNumberCountTitle;
    this.tvShopPrice = tvShopPrice;
    this.tvSubmit = tvSubmit;
  }
}
