/*
 * Holds the view bindings for a layout rooted in a LinearLayout. mapBindings collects 12 views by
 * id, and the constructor passes them to the parent binding class. An included header layout is
 * tracked as the one observed child binding. mDirtyFlags records pending work: invalidateAll sets
 * bit value 2, and a header change sets bit value 1. executeBindings clears both and rebinds only
 * the header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;

public class PwdConfigBinding extends PasswordResetBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are left to the root and
     * the included header.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Accessed only inside synchronized blocks, so a flag set on one thread is seen by
     * executeBindings on another.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    static {
        // The include belongs to the root at index 0 and fills slot 1 with layout_default_header.
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds4.ll_pwd_config, 2);
        sparseIntArray.put(ViewIds4.tv_pwd_config_msg, 3);
        sparseIntArray.put(ViewIds4.layout_area_code, 4);
        sparseIntArray.put(ViewIds4.tv_area_code, 5);
        sparseIntArray.put(ViewIds4.et_mobile, 6);
        sparseIntArray.put(ViewIds4.et_code, 7);
        sparseIntArray.put(ViewIds4.tv_get_code, 8);
        sparseIntArray.put(ViewIds4.et_pwd1, 9);
        sparseIntArray.put(ViewIds4.et_pwd2, 10);
        sparseIntArray.put(ViewIds4.btn_comfirm, 11);
    }

    public PwdConfigBinding(DataBindingComponent component, View root) {
        // 12 is the array size: the root, the header and the ten mapped views in slots 2 to 11.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    public PwdConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // et_mobile maps to 6, so bindings[6] goes in third place. The 1 is the number of observed
        // child bindings, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1, (ShapeTextView) bindings[11], (EditText) bindings[7], (EditText) bindings[6], (EditText) bindings[9], (EditText) bindings[10], (TitleBarBinding2) bindings[1], (RelativeLayout) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3]);
        // All bits stay set until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        // Attaches the header to this binding before invalidateAll, which calls
        // headerLayout.invalidateAll.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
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

    /**
     * Pending work in the header counts even when this binding's own flags are clear.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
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
                // Local field 0 is the header, the only observed field declared to the parent.
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderChanged(TitleBarBinding2 Header, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id is reported as unhandled.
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
        // Flags are cleared before the header runs, so a change raised during that run is kept for
        // the next pass.
        executeBindingsOn(this.headerLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner so that its observers follow the same lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
