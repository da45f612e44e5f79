/*
 * Data binding base holding one TextView for a category label. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryLable;

  public CategoryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryLable = tvCategoryLable;
  }
}
