/*
 * Binding for a layout whose ConstraintLayout root holds a status view, a refresh layout, a
 * recycler view and a back-to-top image. It passes four of them to BaseStatusBinding. There are no
 * variables, so the dirty flag only tracks whether the rebind requested at construction has been
 * executed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class StatusViewBinding extends BaseStatusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id gets a fixed slot from 1 to 4 in the bindings array, and slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.status_view, 1);
        sViewsWithIds.put(ViewIds4.content_view, 2);
        sViewsWithIds.put(ViewIds4.recyclerView, 3);
        sViewsWithIds.put(ViewIds4.image_back_top, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public StatusViewBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers the root plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StatusViewBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The superclass receives slots 2, 4, 3 and 1 in that order. Note that the view mapped
        // from content_view, slot 2, is cast to SmartRefreshLayout.
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[2]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[3]
                , (MultipleStatusView) bindings[1]
        );
        // Slot 0 is the layout's root view, cast to ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id without storing anything, since there are no variables to set.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all it does; there are no bound expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no change is ever reported.
        return false;
    }
}
