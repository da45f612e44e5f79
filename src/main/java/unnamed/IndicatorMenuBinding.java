/*
 * Binds an indicator menu layout whose views carry no variables. The constructor maps four view
 * slots, passes them to TitleMenuBinding and marks everything dirty so a rebind is requested.
 * Because setVariable and onFieldChange do nothing, executeBindings only clears the dirty flag,
 * and hasPendingBindings reports true until it has run once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class IndicatorMenuBinding extends TitleMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public IndicatorMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: 1 to 3 come from the id table below, while slot 0 has no entry
        // in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IndicatorMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (LinearLayout) bindings[0],
                (RecyclerView) bindings[3], (ChangeTextSizeView) bindings[2]);
        this.llTypeRecyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // The lock guards only the flag write; requestRebind runs after the lock is released.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_menu_indicator, 1);
        sViewsWithIds.put(ViewIds.tv_title_name, 2);
        sViewsWithIds.put(ViewIds.recyclerview_child_data, 3);
    }
}
