/*
 * Holds the ask-an-expert screen's views as final fields, each set once in the constructor. They
 * cover the question input, the included title bar binding, the goods image, name and data block,
 * five consult-type radio buttons with a radio group, and the submit button. Screens read these
 * fields directly instead of looking views up by id.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.goods.GoodsBuyConsultRadioGroup;

/** Binding base of the ask-an-expert screen (activity_goods_consult_expert_layout). */
public abstract class ViewBindingBase extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  /**
   * A nested binding for an included title bar, not a view; its own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llGoodsData;

  @NonNull
  public final RadioButton rbInvoiceConsult;

  @NonNull
  public final RadioButton rbPayConsult;

  @NonNull
  public final RadioButton rbSalesConsult;

  @NonNull
  public final RadioButton rbShopConsult;

  @NonNull
  public final RadioButton rbStorageConsult;

  /**
   * Typed as GoodsBuyConsultRadioGroup rather than a plain RadioGroup, so its own methods are
   * available without a cast.
   */
  @NonNull
  public final GoodsBuyConsultRadioGroup rgGoodsBuyConsult;

  @NonNull
  public final TextView tvConsultExpertType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Parameters arrive in the same order as the fields, and a subclass must pass them cast to these
   * exact types. The component, root and observed-field count go to ViewDataBinding first.
   */
  public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TitleBarBinding2 headerLayout, RoundImageView ivGoodsImage,
      ImageView ivRightIcon, LinearLayout llGoodsData, RadioButton rbInvoiceConsult,
      RadioButton rbPayConsult, RadioButton rbSalesConsult, RadioButton rbShopConsult,
      RadioButton rbStorageConsult, GoodsBuyConsultRadioGroup rgGoodsBuyConsult,
      TextView tvConsultExpertType, TextView tvGoodsName, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.headerLayout = headerLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.ivRightIcon = ivRightIcon;
    this.llGoodsData = llGoodsData;
    this.rbInvoiceConsult = rbInvoiceConsult;
    this.rbPayConsult = rbPayConsult;
    this.rbSalesConsult = rbSalesConsult;
    this.rbShopConsult = rbShopConsult;
    this.rbStorageConsult = rbStorageConsult;
    this.rgGoodsBuyConsult = rgGoodsBuyConsult;
    this.tvConsultExpertType = tvConsultExpertType;
    this.tvGoodsName = tvGoodsName;
    this.tvSubmit = tvSubmit;
  }
}
