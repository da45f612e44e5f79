/*
 * Holds the three views of a category title block: a content container plus title and subtitle
 * ChangeTextSizeView text views. A concrete data binding subclass passes the mapped views to the
 * constructor, which stores each in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CategoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ChangeTextSizeView stvCategorySubtitle;

  @NonNull
  public final ChangeTextSizeView tvCategoryTitle;

  public CategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentLayout, ChangeTextSizeView stvCategorySubtitle,
      ChangeTextSizeView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentLayout = llContentLayout;
    this.stvCategorySubtitle = stvCategorySubtitle;
    this.tvCategoryTitle = tvCategoryTitle;
  }
}
