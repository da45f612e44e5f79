/*
 * Finds a status view, a refresh layout and a RecyclerView by id into a four-slot array and hands
 * them to ListStatusBinding2. Slot 0 is the root. No data is bound. A long dirty flag, guarded by
 * this binding's lock, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds fragment_contract to ListStatusBinding2. */
public class ListStatusBinding2Impl extends ListStatusBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the order written here: status view is 1, refresh layout 2,
        // RecyclerView 3.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }

    private long mDirtyFlags = -1L;

    public ListStatusBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListStatusBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, then the refresh layout, then the status
        // view. So the slots go in reverse of their id order, 3, 2, 1. Reordering either list
        // without the other breaks the casts.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (common.MultipleStatusView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first rebind, so a binding is pending as soon as
        // the constructor returns.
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
            // Nonzero means a pass was requested and not yet run. After executeBindings the value
            // is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a data value, so clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
