/*
 * Abstract data-binding class that exposes four views of one layout as final, non-null fields: two
 * LinearLayouts, a RecyclerView and a ChangeTextSizeView. A concrete subclass locates the views
 * and passes them to the constructor. The constructor forwards the binding component, root view
 * and local field count to ViewDataBinding and then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCateChildrenLayout;

  @NonNull
  public final LinearLayout llCateTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final ChangeTextSizeView tvCateName;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCateChildrenLayout, LinearLayout llCateTitleLayout,
      RecyclerView recyclerviewChildData, ChangeTextSizeView tvCateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCateChildrenLayout = llCateChildrenLayout;
    this.llCateTitleLayout = llCateTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvCateName = tvCateName;
  }
}
