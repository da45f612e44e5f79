/*
 * Data-binding implementation for a layout whose root LinearLayout contains a refresh layout and a
 * RecyclerView. The constructor maps the three views by slot, passes two of them to
 * FragmentSupplyInquiryBinding and keeps the root itself. Because the layout has no variables,
 * binding only tracks a pending flag, which invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding7 extends FragmentSupplyInquiryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // The numbers are slot indexes in the array that mapBindings returns, with slot 0 reserved for
    // the root.
    viewsWithIds.put(R.id.refreshLayout, 1);
    viewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // runtime
  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    // The layout has no variables, so every id is reported as accepted while nothing is stored.
    return true;
  }

  /**
   * Starts at -1 so a new binding counts as pending. hasPendingBindings only tests for a nonzero
   * value.
   */
  private long dirtyFlags = -1;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  public RefreshListBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the slot array: the root at 0 plus the two ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public RefreshListBinding7(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The parent receives the RecyclerView from slot 2 before the refresh layout from slot 1. The
    // argument order follows the parent constructor's parameter list, not the slot numbers.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    // The root, slot 0, is kept in this class rather than passed to the parent, and its tag is
    // cleared after mapping.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, which here only resets the flag.
    invalidateAll();
  }

}
