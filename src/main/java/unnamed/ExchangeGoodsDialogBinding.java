/*
 * Holds the views of an exchange-goods dialog: close and thumbnail images, a message container, a
 * picture container, a ShapeTextView exchange button, and text views for attributes, name and
 * number. All fields are final and set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ExchangeGoodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivGoodsThumb;

  @NonNull
  public final LinearLayout llGoodMsg;

  @NonNull
  public final RelativeLayout rlGoodsPic;

  @NonNull
  public final ShapeTextView stvExchangeGoods;

  @NonNull
  public final TextView tvGoodsAttrs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumber;

  public ExchangeGoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ImageView ivGoodsThumb, LinearLayout llGoodMsg,
      RelativeLayout rlGoodsPic, ShapeTextView stvExchangeGoods, TextView tvGoodsAttrs,
      TextView tvGoodsName, TextView tvNumber) {
    // Arguments are assigned by position, so a subclass must pass views in exactly this parameter
    // order. Swapping two views of the same type would still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivGoodsThumb = ivGoodsThumb;
    this.llGoodMsg = llGoodMsg;
    this.rlGoodsPic = rlGoodsPic;
    this.stvExchangeGoods = stvExchangeGoods;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvNumber = tvNumber;
  }
}
