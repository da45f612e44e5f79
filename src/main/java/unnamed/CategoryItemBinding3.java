/*
 * Holds the three views of a category list row: an indicator image, a content container and a
 * title text view. A concrete data binding subclass passes the mapped views to the constructor,
 * which stores each in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CategoryItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final ChangeTextSizeView tvCategoryTitle;

  public CategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator, LinearLayout llItemContent, ChangeTextSizeView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.llItemContent = llItemContent;
    this.tvCategoryTitle = tvCategoryTitle;
  }
}
