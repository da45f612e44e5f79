/*
 * Data binding for a price filter dialog layout. The static table maps seven view ids to binding
 * slots 1 to 7, mapBindings fills an eight-slot array, and the constructor casts each slot and
 * passes it to the parent binding. The binding has no variables or observed fields, so binding
 * work is only a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;

public class PriceFilterBinding extends DialogFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds4.iv_close_dialog, 1);
    sViewsWithIds.put(ViewIds4.draw_min_price, 2);
    sViewsWithIds.put(ViewIds4.draw_max_price, 3);
    sViewsWithIds.put(ViewIds4.ll_publish_time, 4);
    sViewsWithIds.put(ViewIds4.recyclerView_time, 5);
    sViewsWithIds.put(ViewIds4.draw_btn_reset, 6);
    sViewsWithIds.put(ViewIds4.draw_btn_ok, 7);
  }

  public PriceFilterBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count: indices 1 to 7 come from sViewsWithIds, and index 0 is not in the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PriceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChangeTextSizeView) bindings[7]
        , (ChangeTextSizeView) bindings[6]
        , (EditChangeTextSizeView) bindings[3]
        , (EditChangeTextSizeView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports work until executeBindings
   * runs; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
        }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
          // Any set bit means a rebind is still due.
          if (mDirtyFlags != 0) {
            return true;
          }
        }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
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
