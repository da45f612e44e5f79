/*
 * Binds the order phone-verification layout to PhoneVerifyBinding6's fields: the pay button,
 * dismiss icon, phone and code inputs, and get-code text. The public constructor gathers nine
 * slots with mapBindings, and the private one hands slots 1 to 8 to the base class in slot order.
 * A dirty-flag word is all hasPendingBindings reports: invalidateAll sets it, executeBindings
 * clears it, and no variable is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout fragment_order_verify_phone_layout onto PhoneVerifyBinding6's view fields (slot 0 is the root).
 */
public class PhoneVerifyBinding6Impl extends PhoneVerifyBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_pay_phone, 1);
        sViewsWithIds.put(R.id.iv_verify_dismiss, 2);
        sViewsWithIds.put(R.id.ll_phone_verify_msg, 3);
        sViewsWithIds.put(R.id.phone_code, 4);
        sViewsWithIds.put(R.id.phone_get_code, 5);
        sViewsWithIds.put(R.id.phone_phone, 6);
        sViewsWithIds.put(R.id.stl_phone_number, 7);
        sViewsWithIds.put(R.id.tv_phone_verift_msg, 8);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public PhoneVerifyBinding6Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhoneVerifyBinding6Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[6]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are set and cleared under the instance lock, so a change made from another
        // thread is not lost between setting and clearing.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags: no variables exist, so there is nothing to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
