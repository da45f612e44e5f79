/*
 * Binds an inflated layout to typed view fields; it has no variables or observed data, so its
 * binding pass only clears a dirty flag. The static id table tells mapBindings which array slot
 * each tagged view lands in. The constructor hands those views to the base class, registers itself
 * on the root and schedules a first pass through invalidateAll. hasPendingBindings reads the flag
 * that invalidateAll sets and executeBindings clears, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutActivityBinding extends AboutActivityBindingBase {
  // views for binding
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, which is not listed,
   * so slots run 0 to 13.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static 
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ResourceIds.title_layout, 1);
    viewsWithIds.put(ResourceIds.title_title, 2);
    viewsWithIds.put(ResourceIds.title_back, 3);
    viewsWithIds.put(ResourceIds.title_right, 4);
    viewsWithIds.put(ResourceIds.iv_title_right, 5);
    viewsWithIds.put(ResourceIds.iv_logo, 6);
    viewsWithIds.put(ResourceIds.tv_app_version, 7);
    viewsWithIds.put(ResourceIds.layout_version, 8);
    viewsWithIds.put(ResourceIds.tv_version, 9);
    viewsWithIds.put(ResourceIds.ll_license_container, 10);
    viewsWithIds.put(ResourceIds.layout_custmer_service, 11);
    viewsWithIds.put(ResourceIds.tv_custmer_service, 12);
    viewsWithIds.put(ResourceIds.tv_ip_number, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout boundView0;

  public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
    // Fills 14 slots, the root at 0 plus the 13 ids above; the count must be one more than the
    // highest slot in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }
  public AboutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the base constructor's parameter order, not slot order: slot 6 comes first and
    // slot 1 seventh.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        );
    this.boundView0 = (LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so executeBindings runs once.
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

  /**
   * With nothing to bind, the pass only resets the flag, so hasPendingBindings returns false until
   * the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
