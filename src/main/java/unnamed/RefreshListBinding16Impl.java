/*
 * Collects six id-mapped views of a list screen with a title bar into seven slots, and passes
 * slots 1 to 6, in order, to RefreshListBinding16. A single dirty bit guarded by the instance lock
 * records whether a rebind is still pending. invalidateAll sets it and executeBindings clears it
 * without writing anything to the views. The constructor calls invalidateAll last, which schedules
 * the first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_exchange_goods onto RefreshListBinding16's view fields (slot 0 is the root).
 */
public class RefreshListBinding16Impl extends RefreshListBinding16 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of the superclass constructor's view parameters. For
        // example, title_title in slot 6 becomes the last argument, cast to TextView.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.title_back, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.title_title, 6);
    }

    /**
     * All ones at creation marks the binding dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding16Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are 0 for the root and 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding16Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Reading the long under the lock shared with invalidateAll and executeBindings keeps
            // a concurrent reset from being half-seen. The false return runs after the lock is
            // released.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variables: every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
