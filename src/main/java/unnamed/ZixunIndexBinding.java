/*
 * Data-binding implementation that maps the root and eleven tagged views of an index card layout,
 * with a title row, a list area and a chart area, into ZixunIndexBaseBinding. The slot numbers
 * registered in the static block decide which element of the mapped array each constructor
 * argument reads. Because the layout has no variables, binding only tracks a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.PagerRecyclerView;

public class ZixunIndexBinding extends ZixunIndexBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Each id gets a slot from 1 to 11 in the array that mapBindings returns. Slot 0 is the root.
    viewsWithIds.put(R.id.view_margin_top, 1);
    viewsWithIds.put(R.id.ll_title_layout, 2);
    viewsWithIds.put(R.id.tv_title_name, 3);
    viewsWithIds.put(R.id.tv_title_time, 4);
    viewsWithIds.put(R.id.ll_go_right_view, 5);
    viewsWithIds.put(R.id.ll_zixun_index_list, 6);
    viewsWithIds.put(R.id.recyclerview_child_data, 7);
    viewsWithIds.put(R.id.ll_zixun_index_chart, 8);
    viewsWithIds.put(R.id.recyclerview_child_chart_data, 9);
    viewsWithIds.put(R.id.tv_current_chart_name, 10);
    // guideGroup, in slot 11, is cast to LinearLayout when it is passed to the parent.
    viewsWithIds.put(R.id.guideGroup, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // runtime
  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    // No variables exist in this layout, so every id is reported as accepted while nothing is
    // stored.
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

  public ZixunIndexBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the root plus the eleven registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  public ZixunIndexBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The arguments follow the parent's parameter order, not the slot order. For example, the
    // first argument reads slot 11 (guideGroup), the seventh reads slot 7 as a PagerRecyclerView,
    // and the last reads slot 1 (view_margin_top).
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[9]
        , (PagerRecyclerView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[1]
        );
    // The root from slot 0 is held here and its tag cleared. Then the root tag is set and the
    // binding is invalidated, which requests a rebind.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
