/*
 * Binding for a layout whose root is a MultipleStatusView that holds a SmartRefreshLayout and a
 * RecyclerView. It declares no variables and no observed fields. Its dirty flag therefore only
 * records whether a rebind is still pending: the constructor sets the flag, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class RefreshListBinding24 extends RefreshListBinding22 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is taken by the root, which needs
        // no id entry here.
        sViewsWithIds.put(ViewIds4.refreshLayout, 1);
        sViewsWithIds.put(ViewIds4.recyclerView, 2);
    }

    private long mDirtyFlags = -1L;

    public RefreshListBinding24(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding24(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (MultipleStatusView) bindings[0]
        );
        this.statusView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so that executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else can become dirty. Any nonzero value
            // makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }
}
