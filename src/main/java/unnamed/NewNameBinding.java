/*
 * Abstract data-binding class that exposes a LinearLayout and a ChangeTextSizeView of one layout
 * as final, non-null fields. Both are set once in the constructor, after ViewDataBinding receives
 * the component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class NewNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ChangeTextSizeView tvNewName;

  public NewNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentLayout, ChangeTextSizeView tvNewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentLayout = llContentLayout;
    this.tvNewName = tvNewName;
  }
}
