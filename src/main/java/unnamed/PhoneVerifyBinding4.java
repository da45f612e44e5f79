/*
 * Generated data-binding implementation for the phone verification layout, with no bound
 * variables. mapBindings fills nine slots: the root at slot 0 and the eight id'd views at the
 * slots in sViewsWithIds. The constructor passes them to the superclass in its parameter order. A
 * dirty-flag field tracks pending work: construction marks it dirty and requests a rebind, and
 * executeBindings only clears it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhoneVerifyBinding4 extends PhoneVerifyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array where mapBindings stores that view; slot 0
        // is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_verify_dismiss, 1);
        sViewsWithIds.put(R.id.stl_phone_number, 2);
        sViewsWithIds.put(R.id.phone_phone, 3);
        sViewsWithIds.put(R.id.ll_phone_verify_msg, 4);
        sViewsWithIds.put(R.id.tv_phone_verift_msg, 5);
        sViewsWithIds.put(R.id.phone_code, 6);
        sViewsWithIds.put(R.id.phone_get_code, 7);
        sViewsWithIds.put(R.id.btn_verify_phone, 8);
    }

    /**
     * Starts all ones, but invalidateAll in the constructor replaces this with a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhoneVerifyBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus eight id'd views, so it must exceed the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order: bindings[8], the verify
     * button, is passed first.
     */
    public PhoneVerifyBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.aries.ui.view.radius.RadiusEditText) bindings[3]
                , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // currently, there are no variables to set
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the only work.
            mDirtyFlags = 0;
        }
    }
}
