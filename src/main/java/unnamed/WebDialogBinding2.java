/*
 * Concrete data binding for a dialog layout that holds a WebView and declares no binding
 * variables. It maps the root and four id-tagged views into a five-slot array, passes four of them
 * to WebDialogBinding and keeps the root itself. It tracks one dirty flag, so a binding pass is
 * requested after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebDialogBinding2 extends WebDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  private  long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide where mapBindings stores each view; slot 0 is reserved for the
    // root.
    sViewsWithIds.put(ViewIds4.ll_content, 1);
    sViewsWithIds.put(ViewIds4.ll_today_task_title, 2);
    sViewsWithIds.put(ViewIds4.webview, 3);
    sViewsWithIds.put(ViewIds4.iv_close_dialog, 4);
  }

  public WebDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WebDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in a different order from the slots, so the ImageView
    // in slot 4 comes first; the casts and slots must stay aligned, or the cast fails at runtime.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    // The root RelativeLayout in slot 0 is not passed to the base constructor, so this class holds
    // it itself. Its tag is cleared, and setRootTag then marks the root with this binding.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks everything dirty, and requestRebind then schedules executeBindings.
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
    // There is nothing to bind, so running only clears the flag, which makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
