/*
 * Holds the twenty views of an editable quotation item as final fields marked non-null, supplied
 * by a concrete binding subclass. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and then stores each view under its matching field, so the fields
 * are set once and never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class QuotationEditBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout clContent;
  @NonNull
  public final ConstraintLayout clView;
  @NonNull
  public final EditText etQuotationNumbers;
  @NonNull
  public final ItemMenuLayout itemMenuLayout;
  @NonNull
  public final LinearLayout llAbleQuotationNumber;
  @NonNull
  public final LinearLayout llDeleteItem;
  @NonNull
  public final LinearLayout llPacketSpecifications;
  @NonNull
  public final LinearLayout llQuotationNumber;
  /**
   * Typed as EditText, like most fields with a tv prefix. Only tvGoodsPrice and the three
   * tvNumberUnit fields are plain TextView, so code that needs editable text must use the other
   * fields.
   */
  @NonNull
  public final EditText tvAbleQuotationNumbers;
  @NonNull
  public final EditText tvBrandName;
  @NonNull
  public final EditText tvDesc;
  @NonNull
  public final EditText tvGoodsName;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final EditText tvGoodsSn;
  @NonNull
  public final EditText tvNumber;
  @NonNull
  public final TextView tvNumberUnit;
  @NonNull
  public final TextView tvNumberUnit2;
  @NonNull
  public final TextView tvNumberUnit3;
  @NonNull
  public final EditText tvPacketSpecifications;
  @NonNull
  public final EditText tvUnit;
  /**
   * Each parameter is copied to the field of the same name. Runs of the same type, such as
   * tvBrandName, tvDesc and tvGoodsName (all EditText), let a subclass pass them in the wrong
   * order without a compile error, which would put user input into the wrong field.
   */
  public QuotationEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout clContent
      , ConstraintLayout clView
      , EditText etQuotationNumbers
      , ItemMenuLayout itemMenuLayout
      , LinearLayout llAbleQuotationNumber
      , LinearLayout llDeleteItem
      , LinearLayout llPacketSpecifications
      , LinearLayout llQuotationNumber
      , EditText tvAbleQuotationNumbers
      , EditText tvBrandName
      , EditText tvDesc
      , EditText tvGoodsName
      , TextView tvGoodsPrice
      , EditText tvGoodsSn
      , EditText tvNumber
      , TextView tvNumberUnit
      , TextView tvNumberUnit2
      , TextView tvNumberUnit3
      , EditText tvPacketSpecifications
      , EditText tvUnit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clView = clView;
    this.etQuotationNumbers = etQuotationNumbers;
    this.itemMenuLayout = itemMenuLayout;
    this.llAbleQuotationNumber = llAbleQuotationNumber;
    this.llDeleteItem = llDeleteItem;
    this.llPacketSpecifications = llPacketSpecifications;
    this.llQuotationNumber = llQuotationNumber;
    this.tvAbleQuotationNumbers = tvAbleQuotationNumbers;
    this.tvBrandName = tvBrandName;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSn = tvGoodsSn;
    this.tvNumber = tvNumber;
    this.tvNumberUnit = tvNumberUnit;
    this.tvNumberUnit2 = tvNumberUnit2;
    this.tvNumberUnit3 = tvNumberUnit3;
    this.tvPacketSpecifications = tvPacketSpecifications;
    this.tvUnit = tvUnit;
  }

}
