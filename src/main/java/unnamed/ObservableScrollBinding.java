/*
 * Holds the single ObservableScrollView of a layout for a concrete data binding subclass, which
 * passes it to the constructor to store in a final field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ObservableScrollView;

public abstract class ObservableScrollBinding extends ViewDataBinding {
  @NonNull
  public final ObservableScrollView scrollView;

  public ObservableScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ObservableScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}
