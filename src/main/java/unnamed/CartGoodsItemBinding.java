/*
 * Holds typed references to the views of one cart goods row for data binding: a quantity input,
 * several layout containers and the text views of the row. Subclasses pass the inflated views into
 * the constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding and keeps each view in a public final field for direct access.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CartGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etApplicationQuantity;

  @NonNull
  public final LinearLayout llDeleteItem;

  @NonNull
  public final RelativeLayout llGoodsName;

  @NonNull
  public final RelativeLayout llProduceModle;

  @NonNull
  public final LinearLayout llShowProduceModle;

  @NonNull
  public final TextView tvGoodsMsg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvProduceModle;

  @NonNull
  public final TextView tvUnit;

  public CartGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etApplicationQuantity, LinearLayout llDeleteItem, RelativeLayout llGoodsName,
      RelativeLayout llProduceModle, LinearLayout llShowProduceModle, TextView tvGoodsMsg,
      TextView tvGoodsName, TextView tvProduceModle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etApplicationQuantity = etApplicationQuantity;
    this.llDeleteItem = llDeleteItem;
    this.llGoodsName = llGoodsName;
    this.llProduceModle = llProduceModle;
    this.llShowProduceModle = llShowProduceModle;
    this.tvGoodsMsg = tvGoodsMsg;
    this.tvGoodsName = tvGoodsName;
    this.tvProduceModle = tvProduceModle;
    this.tvUnit = tvUnit;
  }
}
