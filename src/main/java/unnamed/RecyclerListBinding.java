/*
 * Data binding for a refreshable list layout that has no variables. mapBindings fills a four-slot
 * array: the refresh layout is the root in slot 0, and the status view, the scroll view and the
 * RecyclerView come from the id table. The constructor hands them to ListRefreshBinding.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding extends ListRefreshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots 1 to 3; slot 0 holds the root SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.status_view, 1);
        sViewsWithIds.put(ViewIds4.nestedScrollView, 2);
        sViewsWithIds.put(ViewIds4.recyclerView, 3);
    }

    /**
     * Starts at -1 with all bits set, so the binding is pending until the constructor's
     * invalidateAll sets it to 1 and a rebind clears it.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 comes first and
        // the root from slot 0 comes third.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (common.MultipleStatusView) bindings[1]
        );
        // refreshLayout is the root from slot 0; its tag is cleared before setRootTag tags the
        // root for this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings take.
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
        // Every variable id is reported as accepted, although nothing is stored.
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
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
