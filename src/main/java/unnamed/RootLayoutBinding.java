/*
 * Abstract data-binding class that exposes one LinearLayout of its layout as a final, non-null
 * field set by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRootLayout;

  public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
  }
}
