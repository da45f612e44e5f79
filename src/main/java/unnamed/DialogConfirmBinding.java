/*
 * Concrete binding for a layout with five views and no data variables. The id map gives each view
 * a slot in the bindings array, and the constructor hands those views to DialogMessageBinding. The
 * dirty flag is only set and cleared, since executeBindings writes nothing into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogConfirmBinding extends DialogMessageBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, which needs no id entry; the ids here take slots 1 to 4, matching the
    // indexes the constructor casts.
    sViewsWithIds.put(ViewIds4.ll_dialog_content, 1);
    sViewsWithIds.put(ViewIds4.tv_message, 2);
    sViewsWithIds.put(ViewIds4.tv_message_des, 3);
    sViewsWithIds.put(ViewIds4.tv_positive, 4);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to one bit, and
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public DialogConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogConfirmBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.flContetn.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
