/*
 * Collects a refreshable list's two views into three slots and hands them to RefreshListBinding9:
 * a RecyclerView from slot 1 and a SmartRefreshLayout from slot 2. A lock-guarded dirty bit tracks
 * whether the scheduled rebind has run, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout fragment_deposit_child_layout onto RefreshListBinding9's view fields (slot 0 is the root).
 */
public class RefreshListBinding9Impl extends RefreshListBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order matches the superclass parameters, recycler_view first and then
        // refresh_layout. Swapping them would make the casts below throw ClassCastException.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    private long mDirtyFlags = -1L;

    public RefreshListBinding9Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding9Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the rebind it schedules sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock that invalidateAll uses, so a later invalidation sets the bit
        // again and hasPendingBindings reports true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
