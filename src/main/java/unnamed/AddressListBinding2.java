/*
 * Binds the address-list layout. The first constructor walks the root view with mapBindings,
 * putting the root in slot 0 and each view whose id is in sViewsWithIds into its mapped slot. It
 * then casts those views and hands them to AddressListBinding in that base constructor's parameter
 * order. No variables or observable fields are bound, so the dirty-flag cycle only tracks whether
 * a rebind is pending: invalidateAll sets a flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddressListBinding2 extends AddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 1 through 18 are each used once,
   * and slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds4.title_layout, 1);
    sViewsWithIds.put(ViewIds4.title_title, 2);
    sViewsWithIds.put(ViewIds4.title_back, 3);
    sViewsWithIds.put(ViewIds4.title_right, 4);
    sViewsWithIds.put(ViewIds4.iv_title_right, 5);
    sViewsWithIds.put(ViewIds4.rl_search, 6);
    sViewsWithIds.put(ViewIds4.search_ll, 7);
    sViewsWithIds.put(ViewIds4.text_keywords, 8);
    sViewsWithIds.put(ViewIds4.iv_address_search_delete, 9);
    sViewsWithIds.put(ViewIds4.refreshLayout, 10);
    sViewsWithIds.put(ViewIds4.rv_data, 11);
    sViewsWithIds.put(ViewIds4.ll_search_nothing, 12);
    sViewsWithIds.put(ViewIds4.ll_nothing, 13);
    sViewsWithIds.put(ViewIds4.tv_nothing, 14);
    sViewsWithIds.put(ViewIds4.btn_new_address_empty, 15);
    sViewsWithIds.put(ViewIds4.ll_bottom_btn, 16);
    sViewsWithIds.put(ViewIds4.btn_new_address_manager, 17);
    sViewsWithIds.put(ViewIds4.btn_new_address, 18);
  }

  public AddressListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array length: the root in slot 0 plus the 18 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public AddressListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example bindings[18], the
    // view with id btn_new_address, comes first, and bindings[0], the root FrameLayout, becomes
    // flAddressLayout.
    super(bindingComponent, root, 0
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[18]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        );
    this.flAddressLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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

  /**
   * Starts with every bit set, so a binding counts as pending from the moment the field is
   * initialised; every read and write after that happens inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
