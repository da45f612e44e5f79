/*
 * Binds a layout whose root is a LinearLayout, and hands nine of its child views to the fields
 * kept by CollectionListBinding. mapBindings fills a 10-slot array. Slot 0 holds the root, and the
 * static id table places the other views at slots 1–9. The second constructor casts each slot to
 * its widget type and passes it up. The binding has no variables, so the bind cycle only sets and
 * clears one dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataListBinding extends CollectionListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is left for
   * the root, so the ids here start at 1.
   */
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.smart_refresh_layout, 1);
    sViewsWithIds.put(ViewIds.rv_data, 2);
    sViewsWithIds.put(ViewIds.ll_nothing, 3);
    sViewsWithIds.put(ViewIds.tv_nothing, 4);
    sViewsWithIds.put(ViewIds.cl_action, 5);
    sViewsWithIds.put(ViewIds.ll_select_all, 6);
    sViewsWithIds.put(ViewIds.iv_select_all, 7);
    sViewsWithIds.put(ViewIds.rtv_select_all, 8);
    sViewsWithIds.put(ViewIds.tv_cancel_attention, 9);
  }

  public DataListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    );
  }

  public DataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local field count means no observable fields are registered, and onFieldChange returns
    // false in any case.
    super(bindingComponent, root, 0
    , (ConstraintLayout) bindings[5]
    , (android.widget.ImageView) bindings[7]
    , (android.widget.LinearLayout) bindings[3]
    , (android.widget.LinearLayout) bindings[6]
    , (android.widget.TextView) bindings[8]
    , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
    , (android.widget.TextView) bindings[9]
    , (android.widget.TextView) bindings[4]
    );
    // Slot 0 is the root, because it is not listed in sViewsWithIds.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reports every variable id as set but stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, since there are no values to push into the views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
