/*
 * Finds the three views of a selectable name row by id and passes them to
 * SelectableNameItemBinding: a key label, a ChangeTextSizeView name and a selected-state image. It
 * accepts no variables and observes no fields. Its only state is mDirtyFlags: invalidateAll sets
 * it and executeBindings clears it. Because of that, hasPendingBindings is true from construction
 * until the first binding pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds rv_pop_city to SelectableNameItemBinding. */
public class SelectableNameItemBindingImpl extends SelectableNameItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 1 to 3 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_key, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_selected, 3);
    }

    /**
     * Starts at -1 so the binding counts as dirty before the constructor reaches invalidateAll;
     * any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public SelectableNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectableNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1 to match the parent constructor's parameter order: image,
        // name, key.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flags holds this binding's own lock, so a pass and an
        // invalidate on different threads see a consistent value.
        synchronized (this) {
            // 0x1 is the only flag bit. For example, the starting -1 becomes 1 here and goes back
            // to 0 when executeBindings runs.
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
