/*
 * Data binding for a dialog built from a 5-slot view array: a root LinearLayout that hosts an
 * included header, plus three views found by ID. It observes the header as local field 0.
 * invalidateAll sets bit 0x2, a header change sets bit 0x1, and executeBindings clears the flags
 * and runs the header's bindings.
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

public class TipsDialogBinding extends ConfirmDialogBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 hosts one layout_default_header include, whose binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{
                LayoutIds.layout_default_header});
        // The listed IDs take slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.tips_and_shop_name, 2);
        sViewsWithIds.put(ViewIds4.tv_confirm, 3);
        sViewsWithIds.put(ViewIds4.tv_cancel, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public TipsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header; each cast must match the slot contents or
        // construction throws.
        super(bindingComponent, root, 1
                , (TitleBarBinding2) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        setContainedBinding(headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the header so both this binding and the header rebind.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes this binding pending too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value; every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderFieldChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderFieldChanged(TitleBarBinding2 headerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 sets bit 0x1 and returns true to schedule a rebind; other field
                    // ids are ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are already cleared; this runs the header's pending bindings.
        executeBindingsOn(headerLayout);
    }
}
