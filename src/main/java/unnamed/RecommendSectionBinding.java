/*
 * Concrete binding for a layout with an icon, two text views, a ShapeTextView and a list, with no
 * variables or observed data. The static table gives mapBindings a slot for each tagged view. The
 * constructor passes the root and those views to the base class, clears the tag on goodsParentLl,
 * registers on the root and schedules one pass, which only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public class RecommendSectionBinding extends RecommendOtherPlatformGoodsBinding {
  // views for binding
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Slots 1 to 5 for the listed ids; slot 0 is the root, hence the array size of 6 below.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static 
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.iv_icon, 1);
    viewsWithIds.put(ResourceIds.tv_title, 2);
    viewsWithIds.put(ResourceIds.tv_subtitle, 3);
    viewsWithIds.put(ResourceIds.tv_view_more, 4);
    viewsWithIds.put(ResourceIds.recycler_view, 5);
  }

  private long mDirtyFlags = -1L;

  public RecommendSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public RecommendSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 goes in first, followed by slots 1, 5, 3, 2 and 4 in the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ShapeTextView) bindings[4]
        );
    this.goodsParentLl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
