/*
 * Holds the views of a buy-goods dialog for data binding. These are a count control, a close icon,
 * and four TagFlowLayout groups for payment, payment date, storehouse and transport. Four text
 * views show the buy condition, the price and the stock state. Each field is final and assigned
 * once in the constructor from views a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class BuyGoodsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AddDeleteCount adcBuyCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TagFlowLayout tflPayment;

  @NonNull
  public final TagFlowLayout tflPaymentDate;

  @NonNull
  public final TagFlowLayout tflStorehouse;

  @NonNull
  public final TagFlowLayout tflTransport;

  @NonNull
  public final TextView tvBuyCondition;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvStockStates;

  @NonNull
  public final TextView tvStockStatesTitle;

  public BuyGoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddDeleteCount adcBuyCount, ImageView ivClose, TagFlowLayout tflPayment,
      TagFlowLayout tflPaymentDate, TagFlowLayout tflStorehouse, TagFlowLayout tflTransport,
      TextView tvBuyCondition, TextView tvGoodsPrice, TextView tvStockStates,
      TextView tvStockStatesTitle) {
    // The local field count goes to ViewDataBinding unchanged. The NonNull marks are annotations
    // only, and the constructor itself checks nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.adcBuyCount = adcBuyCount;
    this.ivClose = ivClose;
    this.tflPayment = tflPayment;
    this.tflPaymentDate = tflPaymentDate;
    this.tflStorehouse = tflStorehouse;
    this.tflTransport = tflTransport;
    this.tvBuyCondition = tvBuyCondition;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvStockStates = tvStockStates;
    this.tvStockStatesTitle = tvStockStatesTitle;
  }
}
