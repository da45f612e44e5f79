/*
 * Concrete data binding that only wires views to fields and binds no variables. The constructor
 * maps the view tree into 14 slots and casts each slot to the type the base class expects. It then
 * clears the tag on clContent, tags the root, marks everything dirty and asks for a rebind. The
 * single dirty-flag word, guarded by synchronized(this), is the only state the binding methods
 * share, and executeBindings merely clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderItemBinding extends OrderItemBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds4.cl_view, 1);
    sViewsWithIds.put(ViewIds4.tv_goods_name, 2);
    sViewsWithIds.put(ViewIds4.tv_status, 3);
    sViewsWithIds.put(ViewIds4.tv_address, 4);
    sViewsWithIds.put(ViewIds4.tv_price, 5);
    sViewsWithIds.put(ViewIds4.tv_price_confirmed, 6);
    sViewsWithIds.put(ViewIds4.tv_goods_number, 7);
    sViewsWithIds.put(ViewIds4.tv_order_time, 8);
    sViewsWithIds.put(ViewIds4.tv_person_type, 9);
    sViewsWithIds.put(ViewIds4.tv_person_info, 10);
    sViewsWithIds.put(ViewIds4.v_divider_line, 11);
    sViewsWithIds.put(ViewIds4.stv_ok, 12);
    sViewsWithIds.put(ViewIds4.stv_cancel, 13);
  }

  /**
   * Starts with all bits set, so the binding counts as pending; invalidateAll in the constructor
   * then sets it to 1.
   */
  private long mDirtyFlags = -1;

  public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
    // 14 is the slot count: the root plus the 13 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the observed-field count, which matches onFieldChange never reporting a change. Slots
    // are passed in the base constructor's parameter order, not in slot order; for example, slot
    // 13 comes before slot 12.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
        , (android.view.View) bindings[11]
        );
    this.clContent.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings returns true until the first executeBindings.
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
    // Accepts any id and reports it as set without storing anything.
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
        // No view is updated; clearing the flag is all a rebind does, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
