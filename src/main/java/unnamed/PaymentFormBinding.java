/*
 * Binds a payment form layout of 21 slots: the root LinearLayout at 0, an included header at 1,
 * and id-bearing views at 2 to 20, which are handed to the base class. No variables are bound.
 * Only the header is watched: its change sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both and runs the header's bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentFormBinding extends DataBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to all 21 slots; slot 0 includes layout_default_header, which lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {R.layout.layout_default_header});
        // Maps each view id to its slot, e.g. et_money goes to slot 7, which the second
        // constructor passes as its sixth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_rootview, 2);
        sViewsWithIds.put(R.id.tv_company_name, 3);
        sViewsWithIds.put(R.id.flow_pay, 4);
        sViewsWithIds.put(R.id.stv_payment_type, 5);
        sViewsWithIds.put(R.id.sll_money, 6);
        sViewsWithIds.put(R.id.et_money, 7);
        sViewsWithIds.put(R.id.tv_money_desc, 8);
        sViewsWithIds.put(R.id.sll_bank_number, 9);
        sViewsWithIds.put(R.id.et_bank_number, 10);
        sViewsWithIds.put(R.id.sll_depositary_bank, 11);
        sViewsWithIds.put(R.id.et_depositary_bank, 12);
        sViewsWithIds.put(R.id.sll_bank_account_child, 13);
        sViewsWithIds.put(R.id.et_bank__child, 14);
        sViewsWithIds.put(R.id.sll_contact, 15);
        sViewsWithIds.put(R.id.et_contact, 16);
        sViewsWithIds.put(R.id.sll_mobile, 17);
        sViewsWithIds.put(R.id.et_mobile, 18);
        sViewsWithIds.put(R.id.tv_back, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array from the root using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PaymentFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 lines up with the one local field, id 0 (the header), that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[4]
            , (TitleBarBinding2) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[13]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[9]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[15]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[11]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[17]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[6]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[20]
            );
        // Links the header binding to this one as its container.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared and then set through setRootTag so the root maps back to
        // this binding.
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 full-rebind bit, then invalidates the header as well.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its bindings follow the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding.
                return onHeaderLayoutChange((TitleBarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChange(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // A header change with field id 0 sets bit 0x1 and reports it handled;
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before running the header's bindings, since this
            // layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
