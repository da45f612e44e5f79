/*
 * Abstract data-binding base holding a parent LinearLayout and two ChangeTextSizeView labels; the
 * constructor forwards its first three arguments to ViewDataBinding and then stores each view
 * once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class PriceTitleBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ChangeTextSizeView tvPriceDescription;

  @NonNull
  public final ChangeTextSizeView tvTitle;

  /**
   * The two labels share a type, so swapping their arguments would still compile.
   */
  public PriceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, ChangeTextSizeView tvPriceDescription, ChangeTextSizeView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvPriceDescription = tvPriceDescription;
    this.tvTitle = tvTitle;
  }
}
