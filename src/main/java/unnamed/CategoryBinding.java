/*
 * Data-binding holder for a content LinearLayout and a ChangeTextSizeView subtitle. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores both views in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ChangeTextSizeView stvCategorySubtitle;

  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentLayout, ChangeTextSizeView stvCategorySubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentLayout = llContentLayout;
    this.stvCategorySubtitle = stvCategorySubtitle;
  }
}
