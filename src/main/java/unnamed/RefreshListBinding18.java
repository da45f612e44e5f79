/*
 * Data-binding class for a layout whose ConstraintLayout root holds a SmartRefreshLayout and a
 * RecyclerView, with no binding expressions. The views are mapped into three slots and passed to
 * the parent; a dirty flag marks a pending rebind and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListBinding18 extends RefreshListBinding14 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // content_view goes to slot 1 and is cast to SmartRefreshLayout, recyclerView goes to slot
        // 2, and slot 0 is the root.
        sViewsWithIds.put(ViewIds4.content_view, 1);
        sViewsWithIds.put(ViewIds4.recyclerView, 2);
    }

    /**
     * -1 marks bindings pending from construction; invalidateAll sets 1 and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // clParent is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.clParent.setTag(null);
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
        // Accepts and ignores any variable, as no binding here reads one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
