/*
 * Binds the ID-card input layout to IdCardBindingBase. mapBindings fills a 9-slot array with the
 * root RelativeLayout at slot 0 and the eight ids of sViewsWithIds at slots 1 to 8. The second
 * constructor then casts those views into the base class fields. Nothing is data-bound, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IdCardInputBinding extends IdCardBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds4.iv_back, 1);
    sViewsWithIds.put(ViewIds4.tv_title, 2);
    sViewsWithIds.put(ViewIds4.iv_more, 3);
    sViewsWithIds.put(ViewIds4.ll_content, 4);
    sViewsWithIds.put(ViewIds4.et_name, 5);
    sViewsWithIds.put(ViewIds4.et_idcard_number, 6);
    sViewsWithIds.put(ViewIds4.tv_confirm_unclickable, 7);
    sViewsWithIds.put(ViewIds4.tv_confirm_clickable, 8);
  }

  public IdCardInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public IdCardInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order: slot 6 (et_idcard_number) comes before
    // slot 5 (et_name), and the two ShapeTextViews arrive as slot 8, then slot 7.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the requested rebind
    // runs executeBindings.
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
    // Reports success for any variable id without storing the value.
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

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
