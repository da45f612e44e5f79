/*
 * Data binding holder with typed references to the views of a goods item layout: icon, tagged
 * title, price, unit, shop name and shop row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.view.text.view.TagTextView;

public abstract class GoodsItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIconIv;

  @NonNull
  public final LinearLayout goodsParentLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ShapeLinearLayout shopLayout;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TagTextView titleTv;

  @NonNull
  public final ChangeTextSizeView unitTv;

  /**
   * Each view argument goes into the same-named final field; the root view and the local field
   * count are passed on to ViewDataBinding.
   */
  public GoodsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsIconIv, LinearLayout goodsParentLl, TextView priceTv,
      ShapeLinearLayout shopLayout, TextView shopNameTv, TagTextView titleTv,
      ChangeTextSizeView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIconIv = goodsIconIv;
    this.goodsParentLl = goodsParentLl;
    this.priceTv = priceTv;
    this.shopLayout = shopLayout;
    this.shopNameTv = shopNameTv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }
}
