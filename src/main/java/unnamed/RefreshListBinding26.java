/*
 * Concrete data binding for a refreshable list screen with an included header. mapBindings fills
 * five slots from the root: 0 the root, 1 the header, 2 an inner LinearLayout, 3 the refresh
 * layout and 4 the recycler view. The second constructor casts these slots into the superclass
 * fields. Dirty bits in a long, locked on this object, track a full invalidation (bit 1) or a
 * header change (bit 0); executeBindings resets them and then rebinds the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding26 extends RefreshListLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Five slots in total, with the include declared under root view 0 at slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds4.rl_rootview, 2);
        sparseIntArray.put(ViewIds4.refreshLayout, 3);
        sparseIntArray.put(ViewIds4.recyclerView, 4);
    }

    public RefreshListBinding26(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding26(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the slot order above; passing 1 reserves local field id 0 for observing
        // the header.
        super(dataBindingComponent, view, 1, (TitleBarBinding2) bindings[1], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (LinearLayout) bindings[2]);
        // All bits are set until the invalidateAll call at the end replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Registers the header so that its changes come back through onFieldChange with local id
        // 0.
        setContainedBinding(this.headerLayout);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onHeaderLayoutChanged(TitleBarBinding2 headerLayout, int fieldId) {
        // Field id 0 marks bit 0 and returns true; other ids are reported as unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags before the header pass, so an update during that pass is not lost.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; when no bit is set, the header's own pending state
            // decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Propagates the invalidation so that the included header is rebound too.
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local id 0 exists, so any other id returns false.
        return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner as this binding.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports success.
        return true;
    }
}
