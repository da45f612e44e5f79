/*
 * Data binding for a phone SMS-verification layout that has no variables. The static table sends
 * eight view ids to slots 1 to 8 of a nine-slot array that mapBindings fills. The constructor
 * passes those views to FragmentPinganMsgCodeLayoutBinding, including the root CardView from slot
 * 0. invalidateAll sets the dirty flag and requests a rebind. executeBindings only clears the
 * flag, because there are no expressions to evaluate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhoneVerifyBinding extends FragmentPinganMsgCodeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its index in the bindings array; index 0 is left for the root
        // card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_close, 1);
        sViewsWithIds.put(ViewIds4.stl_phone_number, 2);
        sViewsWithIds.put(ViewIds4.phone_phone, 3);
        sViewsWithIds.put(ViewIds4.ll_phone_verify_msg, 4);
        sViewsWithIds.put(ViewIds4.tv_phone_verift_msg, 5);
        sViewsWithIds.put(ViewIds4.et_sms_code, 6);
        sViewsWithIds.put(ViewIds4.tv_get_sms_code, 7);
        sViewsWithIds.put(ViewIds4.btn_pay_phone, 8);
    }

    /**
     * Starts at -1 with all bits set, so the binding is pending before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public PhoneVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button in slot 8
        // comes first, then the root card from slot 0.
        super(bindingComponent, root, 0
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.example.shapelibrary.widget.ShapeEditText) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.aries.ui.view.radius.RadiusEditText) bindings[3]
                , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // cardPhone is the root view from slot 0; its tag is cleared before setRootTag tags the
        // root for this binding.
        this.cardPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings use.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
