/*
 * Holds data-binding references for a category-children layout. The fields are final and non-null:
 * a container, a rank row, a RecyclerView for the child data and a name text view. A subclass
 * constructor passes them in along with the binding component, the root view and the local field
 * count for ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CateChildrenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCateChildrenLayout;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final ChangeTextSizeView tvCateChildrenName;

  public CateChildrenBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, LinearLayout llCateChildrenLayout,
                                LinearLayout llRank, RecyclerView recyclerviewChildData,
                                ChangeTextSizeView tvCateChildrenName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCateChildrenLayout = llCateChildrenLayout;
    this.llRank = llRank;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvCateChildrenName = tvCateChildrenName;
  }
}
