/*
 * Holds typed, final references to the views of a goods-message layout, for use through Android
 * data binding. A concrete subclass finds the views and passes them to the constructor, which
 * stores each one in its field. The class declares no variables or bound expressions, so it only
 * gives callers direct access to the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final LinearLayout llFirstMsg;

  @NonNull
  public final LinearLayout llGoodMsg;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvGoodBrand;

  @NonNull
  public final TextView tvGoodNaem;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvGoodSku;

  @NonNull
  public final TextView tvGoodSn;

  @NonNull
  public final TextView tvGoodUnit;

  @NonNull
  public final TextView tvQuoteSn;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivideLineBottom;

  @NonNull
  public final View viewTopLine;

  /**
   * All view arguments are positional, so the subclass must pass them in this exact order.
   * Swapping two views of the same type, such as two TextViews, would compile but wire the wrong
   * widget to a field.
   */
  public GoodsMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, ConstraintLayout clView, LinearLayout llFirstMsg,
      LinearLayout llGoodMsg, LinearLayout llSku, TextView tvCreatedAt, TextView tvGoodBrand,
      TextView tvGoodNaem, TextView tvGoodNumber, TextView tvGoodSku, TextView tvGoodSn,
      TextView tvGoodUnit, TextView tvQuoteSn, TextView tvSn, TextView tvStatus,
      View vDivideLineBottom, View viewTopLine) {
    // _localFieldCount tells the base how many observable fields to track; the base handles the
    // component and the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clView = clView;
    this.llFirstMsg = llFirstMsg;
    this.llGoodMsg = llGoodMsg;
    this.llSku = llSku;
    this.tvCreatedAt = tvCreatedAt;
    this.tvGoodBrand = tvGoodBrand;
    this.tvGoodNaem = tvGoodNaem;
    this.tvGoodNumber = tvGoodNumber;
    this.tvGoodSku = tvGoodSku;
    this.tvGoodSn = tvGoodSn;
    this.tvGoodUnit = tvGoodUnit;
    this.tvQuoteSn = tvQuoteSn;
    this.tvSn = tvSn;
    this.tvStatus = tvStatus;
    this.vDivideLineBottom = vDivideLineBottom;
    this.viewTopLine = viewTopLine;
  }
}
