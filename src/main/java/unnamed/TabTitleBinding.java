/*
 * Abstract binding holding a single TextView that is assigned once in the constructor. A subclass
 * supplies that view from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  public TabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }
}
