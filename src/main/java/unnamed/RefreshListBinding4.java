/*
 * Data-binding class for a refreshable list layout that has no variables. The constructor maps the
 * root and three views with ids into an array. It passes the NestedScrollView, the RecyclerView,
 * the SmartRefreshLayout root and the MultipleStatusView to RefreshListBinding3, then marks the
 * binding dirty. executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class RefreshListBinding4 extends RefreshListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Each value is a slot in the bindings array. Slot 0 is the root, which the constructor
        // casts to SmartRefreshLayout.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (NestedScrollView) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[0]
            , (MultipleStatusView) bindings[1]
            );
        // Clears the tag that the layout put on the root view, then setRootTag runs.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, so hasPendingBindings stays true until
                // executeBindings clears it.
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
            // Clearing the flag is the whole binding step, because no variables or observed fields
            // exist to write into views.
            mDirtyFlags = 0;
        }
    }
}
