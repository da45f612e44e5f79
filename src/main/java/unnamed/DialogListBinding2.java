/*
 * Concrete data binding for a dialog layout that declares no binding variables. It locates the
 * root and four id-tagged views and hands them to ListDialogBindingBase. It keeps only a dirty
 * flag, so the binding framework sees one pending pass after construction and none once that pass
 * has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogListBinding2 extends ListDialogBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private  long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the array
    // passed to mapBindings needs 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds4.rv_one, 1);
    sViewsWithIds.put(ViewIds4.rv_two, 2);
    sViewsWithIds.put(ViewIds4.tv_negative, 3);
    sViewsWithIds.put(ViewIds4.tv_positive, 4);
  }

  public DialogListBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order and the slot numbers above; a
    // view of the wrong type fails with a ClassCastException at runtime.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
        , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
        );
    // Clearing the root's tag removes the layout marker that mapBindings used, and setRootTag then
    // tags the root with this binding so the binding can be found from the view.
    this.llParent.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout has no variables, so every id is accepted and nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so running only clears the flag, which makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
}
