/*
 * Data binding base for a refund detail screen, holding ten views. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores each view in a
 * final field. The description field and its container use ShapeEditText and ShapeLinearLayout
 * from com.example.shapelibrary instead of the platform widgets.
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

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class RefundDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRefundGoodMsg;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final ShapeLinearLayout sllDesc;

  @NonNull
  public final TextView tvDescCount;

  /**
   * An EditText, so this bill number field takes user input despite its tv prefix; read its
   * current text rather than treating it as a label.
   */
  @NonNull
  public final EditText tvRefundBillNumber;

  @NonNull
  public final TextView tvRefundCompany;

  @NonNull
  public final TextView tvRefundPhone;

  @NonNull
  public final TextView tvSubmitRefund;

  /**
   * Six of the arguments are TextView or EditText, so a swapped argument order compiles silently;
   * keep the order aligned with the fields.
   */
  public RefundDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etDesc, ImageView ivBack, LinearLayout llRefundGoodMsg,
      RecyclerView recyclerViewPic, ShapeLinearLayout sllDesc, TextView tvDescCount,
      EditText tvRefundBillNumber, TextView tvRefundCompany, TextView tvRefundPhone,
      TextView tvSubmitRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.ivBack = ivBack;
    this.llRefundGoodMsg = llRefundGoodMsg;
    this.recyclerViewPic = recyclerViewPic;
    this.sllDesc = sllDesc;
    this.tvDescCount = tvDescCount;
    this.tvRefundBillNumber = tvRefundBillNumber;
    this.tvRefundCompany = tvRefundCompany;
    this.tvRefundPhone = tvRefundPhone;
    this.tvSubmitRefund = tvSubmitRefund;
  }
}
