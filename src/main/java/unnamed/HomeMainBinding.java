/*
 * Concrete data binding for a home screen layout of eight mapped views. The static tables tell
 * mapBindings where each view lands in the bindings array: the included custom_new_main_view sits
 * in slot 1 under the root in slot 0, and six views with ids take slots 2 to 7. The second
 * constructor hands those slots to HomeListBinding, registers the include as a contained binding,
 * then invalidates. Dirty bits in a long, guarded by a lock on this, track pending work until
 * executeBindings clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeMainBinding extends HomeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A capacity of 8 matches the slot count that the first constructor passes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"custom_new_main_view"},
            new int[] {1},
            new int[] { LayoutIds.custom_new_main_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds4.rl_content_layout, 2);
    sViewsWithIds.put(ViewIds4.refreshLayout, 3);
    sViewsWithIds.put(ViewIds4.iv_bg, 4);
    sViewsWithIds.put(ViewIds4.recyclerview_data, 5);
    sViewsWithIds.put(ViewIds4.image_back_top, 6);
    sViewsWithIds.put(ViewIds4.image_advertising5, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public HomeMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public HomeMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments pick slots by type, not in order; for example, bindings[7] is image_advertising5
    // and bindings[2] is rl_content_layout.
    super(bindingComponent, root, 1
      , (EmptyRetryBinding) bindings[1]
      , (ImageView) bindings[7]
      , (ImageView) bindings[6]
      , (ImageView) bindings[4]
      , (CustomFlingSpeedRecyclerView) bindings[5]
      , (SmartRefreshLayout) bindings[3]
      , (RelativeLayout) bindings[2]
      );
    // Registering the include lets its changes reach onFieldChange as local field 0.
    setContainedBinding(this.emptyViewLayout);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing leaves only bit 0x2, which also drops any pending 0x1 from
        // the include.
        mDirtyFlags = 0x2L;
    }
    emptyViewLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts, so a rebind is reported until both are clean.
    if (emptyViewLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmptyViewChanged((EmptyRetryBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onEmptyViewChanged(EmptyRetryBinding EmptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Only field id 0 marks the include dirty; any other field id is ignored and returns
          // false.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyViewLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(emptyViewLayout);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): emptyViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
