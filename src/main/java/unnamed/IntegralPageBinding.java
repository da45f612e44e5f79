/*
 * Data binding base for a page with a nested title-bar binding and twelve TextViews. Callers pass
 * every view into the constructor. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding before storing each view in its final field, so the references
 * never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IntegralPageBinding extends ViewDataBinding {
  /**
   * Held as a TitleBarBinding2 rather than a View, so the header's own child views are reached
   * through this object.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoinDescSecond;

  @NonNull
  public final TextView tvIntegralFive;

  @NonNull
  public final TextView tvIntegralFiveDesc;

  @NonNull
  public final TextView tvIntegralGet;

  @NonNull
  public final TextView tvIntegralGetOne;

  @NonNull
  public final TextView tvIntegralGetThree;

  @NonNull
  public final TextView tvIntegralGetTwo;

  @NonNull
  public final TextView tvIntegralNameDate;

  @NonNull
  public final TextView tvIntegralNameScale;

  @NonNull
  public final TextView tvIntegralNameScaleTitle;

  @NonNull
  public final TextView tvIntegralNameTitle;

  /**
   * Twelve arguments share the TextView type, so the compiler cannot catch two of them passed in
   * swapped order; keep the order aligned with the fields.
   */
  public IntegralPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, TextView tv1, TextView tvCoinDescSecond, TextView tvIntegralFive,
      TextView tvIntegralFiveDesc, TextView tvIntegralGet, TextView tvIntegralGetOne,
      TextView tvIntegralGetThree, TextView tvIntegralGetTwo, TextView tvIntegralNameDate,
      TextView tvIntegralNameScale, TextView tvIntegralNameScaleTitle,
      TextView tvIntegralNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tv1 = tv1;
    this.tvCoinDescSecond = tvCoinDescSecond;
    this.tvIntegralFive = tvIntegralFive;
    this.tvIntegralFiveDesc = tvIntegralFiveDesc;
    this.tvIntegralGet = tvIntegralGet;
    this.tvIntegralGetOne = tvIntegralGetOne;
    this.tvIntegralGetThree = tvIntegralGetThree;
    this.tvIntegralGetTwo = tvIntegralGetTwo;
    this.tvIntegralNameDate = tvIntegralNameDate;
    this.tvIntegralNameScale = tvIntegralNameScale;
    this.tvIntegralNameScaleTitle = tvIntegralNameScaleTitle;
    this.tvIntegralNameTitle = tvIntegralNameTitle;
  }
}
