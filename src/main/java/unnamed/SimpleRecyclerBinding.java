/*
 * Concrete binding for a layout made of a LinearLayout root and one RecyclerView, with no
 * variables and no observed fields. The id table puts the recycler in slot 1, and slot 0 is the
 * root. The dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleRecyclerBinding extends ContentRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recycler_view becomes bindings[1]; the count of 2 passed to mapBindings covers slots 0
        // and 1.
        sViewsWithIds.put(ViewIds4.recycler_view, 1);
    }
    private long dirtyFlags = -1L;

    public SimpleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, so onFieldChange never gets
        // a field to act on.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]);
       llContent.setTag(null);
        // Attaches this binding to the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    public SimpleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but invalidateAll can mark this binding
                // dirty.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
