/*
 * Abstract data-binding base that keeps one LinearLayout reference, handed in by the subclass
 * constructor together with the arguments forwarded to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout llEmptyView;

  public EmptyViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
  }
}
