/*
 * Holds two views of a list item, a LinearLayout container and a name TextView. The constructor
 * stores both for a concrete data binding subclass to supply.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final TextView tvName;

  public ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvName = tvName;
  }
}
