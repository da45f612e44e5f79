/*
 * Binds a payment SMS layout rooted in a NestedScrollView to typed view references. mapBindings
 * fills a 9-slot array, 8 ids plus the root at slot 0, and the second constructor casts each slot
 * into the parent. No variables are bound, so mDirtyFlags, guarded by the instance lock, only
 * tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaySmsBinding extends PaymentSmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 is the root scroll view.
        sViewsWithIds.put(ViewIds4.iv_close, 1);
        sViewsWithIds.put(ViewIds4.ll_national_code, 2);
        sViewsWithIds.put(ViewIds4.tv_national_code, 3);
        sViewsWithIds.put(ViewIds4.tv_pay_phone, 4);
        sViewsWithIds.put(ViewIds4.tv_pay_phone_hint, 5);
        sViewsWithIds.put(ViewIds4.et_sms_code, 6);
        sViewsWithIds.put(ViewIds4.tv_get_sms_code, 7);
        sViewsWithIds.put(ViewIds4.tv_submit_pay, 8);
    }

    public PaySmsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PaySmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the parent's paymentScroll field. Slots 4 and 6 are cast to EditText and
        // the rest to their own widget types, so the layout's views must match these types.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to locate the root.
        this.paymentScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
