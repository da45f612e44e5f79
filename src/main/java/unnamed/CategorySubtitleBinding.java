/*
 * Data binding holding a LinearLayout container and a ChangeTextSizeView subtitle as final public
 * fields, each assigned once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CategorySubtitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ChangeTextSizeView stvCategorySubtitle;

  public CategorySubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentLayout, ChangeTextSizeView stvCategorySubtitle) {
    // The base constructor runs first with the component, the root view and the observed field
    // count; the two views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentLayout = llContentLayout;
    this.stvCategorySubtitle = stvCategorySubtitle;
  }
}
