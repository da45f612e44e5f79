/*
 * Data binding for the phone verification layout, which includes a default header layout as a
 * nested binding. mapBindings fills 8 slots: the root LinearLayout at 0, the header's own binding
 * at 1, and six views with IDs at 2 to 7. The header is watched as local field 0. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the header as well.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class PhoneLoginBindingImpl extends ActivityVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Inside the view at slot 0, the include tagged layout_default_header takes slot 1 and is
        // inflated from RLayout.layout_default_header.
        sIncludes.setIncludes(0
                    , new String[] {"layout_default_header"}
                    , new int[] {1}
                    , new int[] {RLayout.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RId.layout_area_code, 2);
        sViewsWithIds.put(RId.tv_area_code, 3);
        sViewsWithIds.put(RId.et_mobile, 4);
        sViewsWithIds.put(RId.et_code, 5);
        sViewsWithIds.put(RId.tv_get_code, 6);
        sViewsWithIds.put(RId.btn_comfirm, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (TitleBarBinding2) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the header as a contained binding, so its changes reach onFieldChange as field
        // 0.
        setContainedBinding(this.headerLayout);
        // The root is kept in this class instead of being passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; 0x1 is set when the header reports a full change.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so it rebinds together with this binding.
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
        // Clear flags on this binding are not enough: a pending header pass also counts as
        // pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own bindings follow the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(TitleBarBinding2 header, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change marked this binding dirty, so a rebind is
            // requested; any other field ID is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run as part of this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
