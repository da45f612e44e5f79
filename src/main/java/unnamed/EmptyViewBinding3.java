/*
 * Data-binding class for a layout with no binding expressions, whose only mapped view is a
 * LinearLayout root; a dirty-flag field tracks whether a rebind is pending. The constructors map
 * the root, register it, then mark everything dirty, and executeBindings just clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyViewBinding3 extends EmptyViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so bindings count as pending even before the constructor's invalidateAll sets
     * it to 1; any nonzero value means pending.
     */
    private long mDirtyFlags = -1L;

    public EmptyViewBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: slot 0 is the root, and with no included layouts or extra view ids
        // nothing else is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public EmptyViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the root's tag after mapping, before setRootTag records this binding on the root.
        this.llEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No binding expressions to run; only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * @return {@code true} if this includes any missed bindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions within this class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since nothing here reads it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
