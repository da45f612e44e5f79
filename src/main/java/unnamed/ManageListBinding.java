/*
 * Concrete data binding for a list-management screen. It maps 12 binding slots from the inflated
 * layout, with slot 1 being an included layout_default_header and slots 2 to 11 views found by id.
 * It hands these to ChangeAccountBinding and keeps the header as a contained binding. Dirty bits
 * in mDirtyFlags track pending work: bit 1 is set by invalidateAll and bit 0 by a header change.
 * Invalidation, pending checks, lifecycle owner and rebinding are all passed on to the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ManageListBinding extends ChangeAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes layout_default_header into slot 1; the id map below
        // assigns the remaining views to slots 2 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.refreshLayout, 2);
        sViewsWithIds.put(ViewIds4.rv_data, 3);
        sViewsWithIds.put(ViewIds4.ll_nothing, 4);
        sViewsWithIds.put(ViewIds4.tv_nothing, 5);
        sViewsWithIds.put(ViewIds4.tv_exit, 6);
        sViewsWithIds.put(ViewIds4.tv_change_account, 7);
        sViewsWithIds.put(ViewIds4.ll_select_and_delete, 8);
        sViewsWithIds.put(ViewIds4.tv_select_all, 9);
        sViewsWithIds.put(ViewIds4.tv_delete_clickable, 10);
        sViewsWithIds.put(ViewIds4.tv_delete_unclickable, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public ManageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-entry array in the slot order set up by
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ManageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects. localFieldCount 1 reserves
        // local field 0 for observing the header.
        super(bindingComponent, root, 1, (TitleBarBinding2)bindings[1], (android.widget.LinearLayout)bindings[4], (android.widget.LinearLayout)bindings[8], (com.scwang.smart.refresh.layout.SmartRefreshLayout)bindings[2], (androidx.recyclerview.widget.RecyclerView)bindings[3], (com.example.shapelibrary.widget.ShapeTextView)bindings[7], (com.example.shapelibrary.widget.ShapeTextView)bindings[10], (com.example.shapelibrary.widget.ShapeTextView)bindings[11], (com.example.shapelibrary.widget.ShapeTextView)bindings[6], (android.widget.TextView)bindings[5], (com.example.shapelibrary.widget.ShapeTextView)bindings[9]);
        // Sets every bit before invalidateAll narrows the flags to 2, so no work is treated as
        // clean during construction.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout)bindings[0];
        // Clears the tag that mapBindings read on the root LinearLayout.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks this binding dirty and invalidates the header too, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work when this binding or the included header has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is observed; changes to any other field are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.handleHeaderChange((TitleBarBinding2)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change with fieldId 0 sets dirty bit 1 and returns true; other field ids report no
     * change.
     */
    private boolean handleHeaderChange(TitleBarBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Clears the flags under the lock before binding, so an invalidation arriving during the
     * header rebind sets fresh bits rather than being erased.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.headerLayout);
    }
}
