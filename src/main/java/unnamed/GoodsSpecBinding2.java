/*
 * Data-binding holder for a goods-spec layout: a quantity EditText with minus and plus controls, a
 * close image, a RoundImageView, the llIntegralNum and llShopPrice rows, a RecyclerView of specs
 * and a submit text. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding. It then assigns each of its nineteen view arguments to a matching
 * final, non-null field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.custom.RoundImageView;

public abstract class GoodsSpecBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout llGoodsNumber;

  @NonNull
  public final LinearLayout llIntegralNum;

  @NonNull
  public final LinearLayout llShopPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerviewSpecs;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvIntegralNumUnit;

  /**
   * Typed as ImageView despite the tv prefix, so callers get no TextView methods here; tvPlus
   * below is the same.
   */
  @NonNull
  public final ImageView tvMinus;

  /**
   * A TextView that sits alongside the editable etNum field, so the layout carries both a display
   * and an input for the number.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopPriceEnd;

  @NonNull
  public final TextView tvShopPricePlus;

  @NonNull
  public final TextView tvShopPriceUnit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Kept as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View view;

  public GoodsSpecBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, ImageView ivClose, RoundImageView ivImage, LinearLayout llGoodsNumber,
      LinearLayout llIntegralNum, LinearLayout llShopPrice, LinearLayout llTop,
      RecyclerView recyclerviewSpecs, TextView tvIntegralNum, TextView tvIntegralNumUnit,
      ImageView tvMinus, TextView tvNumber, ImageView tvPlus, TextView tvShopPrice,
      TextView tvShopPriceEnd, TextView tvShopPricePlus, TextView tvShopPriceUnit,
      TextView tvSubmit, View view) {
    // The ViewDataBinding constructor has to run before any field is assigned, and every field is
    // final, so each one is set exactly once, right here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llGoodsNumber = llGoodsNumber;
    this.llIntegralNum = llIntegralNum;
    this.llShopPrice = llShopPrice;
    this.llTop = llTop;
    this.recyclerviewSpecs = recyclerviewSpecs;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegralNumUnit = tvIntegralNumUnit;
    this.tvMinus = tvMinus;
    this.tvNumber = tvNumber;
    this.tvPlus = tvPlus;
    this.tvShopPrice = tvShopPrice;
    this.tvShopPriceEnd = tvShopPriceEnd;
    this.tvShopPricePlus = tvShopPricePlus;
    this.tvShopPriceUnit = tvShopPriceUnit;
    this.tvSubmit = tvSubmit;
    this.view = view;
  }
}
