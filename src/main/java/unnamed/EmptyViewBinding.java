/*
 * Abstract data-binding base that holds no child views and only passes its constructor arguments
 * to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
