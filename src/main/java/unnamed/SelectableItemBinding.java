/*
 * Holds typed references to an item's content LinearLayout and its description and
 * selected-message texts, after forwarding the binding component, root view and local field count
 * to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSelectedMsg;

  /**
   * tvDesc and tvSelectedMsg are both TextView, so swapping those arguments would still compile.
   */
  public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemContent, TextView tvDesc, TextView tvSelectedMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemContent = llItemContent;
    this.tvDesc = tvDesc;
    this.tvSelectedMsg = tvSelectedMsg;
  }
}
