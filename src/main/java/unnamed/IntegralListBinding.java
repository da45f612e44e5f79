/*
 * Concrete data binding for a list screen with an included header, a refresh layout, two text
 * views and a recycler view. The public constructor has mapBindings fill a six-slot array from the
 * root, and the second constructor casts those slots into the superclass fields. A long of dirty
 * bits, guarded by this object's lock, records pending work: bit 1 for a full invalidation and bit
 * 0 for a header change. executeBindings clears the bits and forwards to the header binding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralListBinding extends ActivityMoreMoneyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Six slots: 0 is the root, 1 the included header, and 2 to 5 the views listed by ID
        // below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds4.refreshLayout, 2);
        sparseIntArray.put(ViewIds4.tv_doodoo, 3);
        sparseIntArray.put(ViewIds4.tv_integral_name_desc, 4);
        sparseIntArray.put(ViewIds4.recyclerView, 5);
    }

    public IntegralListBinding(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public IntegralListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 1 leaves a single observable slot, id 0, for the header binding.
        super(dataBindingComponent, view, 1, (TitleBarBinding2) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Starts with every bit set; the invalidateAll call below then narrows this to bit 1.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.headerLayout);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onHeaderLayoutChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        // Only field id 0 sets bit 0; any other id returns false, so no rebind is scheduled.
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
            // Only the header is rebound here. The flags are cleared first, so changes that arrive
            // during the header pass set them again.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any dirty bit is set, for example 2 right after invalidateAll; otherwise
            // the answer comes from the header.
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
        this.headerLayout.invalidateAll();
        // The header is invalidated as well, so that a full rebind reaches the included layout.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header uses the same lifecycle owner.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value are ignored and true is returned; nothing is stored.
        return true;
    }
}
