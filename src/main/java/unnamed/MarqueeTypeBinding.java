/*
 * Data-binding implementation that maps the layout root and two views tagged by id into the fields
 * of MarqueeTypeBaseBinding. Because the layout declares no variables, binding work reduces to a
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MarqueeTypeBinding extends MarqueeTypeBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // The numbers are slots in the array that mapBindings returns. Slot 0 is the root, so these
    // start at 1, and the count of 3 passed by the constructor covers slots 0 to 2.
    viewsWithIds.put(R.id.view_margin_top, 1);
    viewsWithIds.put(R.id.marqueeTextView, 2);
  }

  // runtime
  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    // The layout has no variables, so every id is reported as set while nothing is stored.
    return true;
  }

  /**
   * The -1 starting value marks a new binding as pending. executeBindings resets it to 0,
   * invalidateAll sets it to 1, and hasPendingBindings only checks for a nonzero value.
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

  public MarqueeTypeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public MarqueeTypeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
    this.llTypeRecyclerView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, which here only clears the flag.
    invalidateAll();
  }

}
