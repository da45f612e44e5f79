/*
 * Data-binding holder for a layout whose only bound view is a ShapeTextView, exposed as the final
 * stvDate field set in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DateItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvDate;

  public DateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView stvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvDate = stvDate;
  }

}
