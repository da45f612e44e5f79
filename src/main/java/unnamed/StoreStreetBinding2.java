/*
 * Holds the view bindings for a layout rooted in a ConstraintLayout, with layout_default_header
 * included at slot 1 and seven more views mapped by id into slots 2 to 8 of a 9-slot array. The
 * header binding is the only observed child. A field-0 change in it sets bit value 1 of
 * mDirtyFlags, and invalidateAll sets bit value 2 and also invalidates the header. executeBindings
 * clears the flags and rebinds the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class StoreStreetBinding2 extends StoreStreetBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    static {
        // The include belongs to the root at index 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // ll_time_layout takes slot 2 and image_back_top takes the last one, slot 8, so the array
        // needs 9 cells.
        sparseIntArray.put(ViewIds4.ll_time_layout, 2);
        sparseIntArray.put(ViewIds4.tv_glance_over_time, 3);
        sparseIntArray.put(ViewIds4.tv_glance_over_get_integral, 4);
        sparseIntArray.put(ViewIds4.status_view, 5);
        sparseIntArray.put(ViewIds4.refreshLayout, 6);
        sparseIntArray.put(ViewIds4.rv_store_street, 7);
        sparseIntArray.put(ViewIds4.image_back_top, 8);
    }

    public StoreStreetBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    public StoreStreetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the header at bindings[1] comes first,
        // then bindings[8]. The 1 is the number of observed child bindings, matching case 0 in
        // onFieldChange. Slot 5 is cast to MultipleStatusView, so a view of another type there
        // throws ClassCastException.
        super(bindingComponent, root, 1, (TitleBarBinding2) bindings[1], (ImageView) bindings[8], (LinearLayout) bindings[2], (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[7], (MultipleStatusView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Attaches the header to this binding before invalidateAll, which calls
        // headerLayout.invalidateAll.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the header as well, so a full rebind refreshes both.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work that is held only by the header.
        return this.headerLayout.hasPendingBindings();
    }

    /**
     * Returns true for any id but stores nothing, and executeBindings reads no variable.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderChanged(TitleBarBinding2 Header, int fieldId) {
        // Other field ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags were cleared first, so a change raised while the header executes is kept for the
        // next pass.
        executeBindingsOn(this.headerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header observes the same lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
