/*
 * Holds final references to one produce row's views: a container, five TextViews and a top
 * divider. The constructor stores them once, and callers update them directly. The class extends
 * ViewDataBinding but stays abstract, so a concrete subclass supplies the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProduceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvProduceName;

  @NonNull
  public final TextView tvProduceNeedLogin;

  @NonNull
  public final TextView tvProducePercent;

  @NonNull
  public final TextView tvProducePrice;

  @NonNull
  public final TextView tvProduceRizeAndDown;

  @NonNull
  public final View viewTopDivider;

  /**
   * Arguments are stored in the order given. The first three go to ViewDataBinding unchanged.
   */
  public ProduceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemContainer, TextView tvProduceName, TextView tvProduceNeedLogin,
      TextView tvProducePercent, TextView tvProducePrice, TextView tvProduceRizeAndDown,
      View viewTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemContainer = llItemContainer;
    this.tvProduceName = tvProduceName;
    this.tvProduceNeedLogin = tvProduceNeedLogin;
    this.tvProducePercent = tvProducePercent;
    this.tvProducePrice = tvProducePrice;
    this.tvProduceRizeAndDown = tvProduceRizeAndDown;
    this.viewTopDivider = viewTopDivider;
  }
}
