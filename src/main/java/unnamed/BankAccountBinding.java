/*
 * Concrete binding for a dialog layout made of a close image, a shape button and seven text views,
 * with no variables and no observed fields. mapBindings walks the root and fills a ten-slot array:
 * slot 0 is the root LinearLayout and slots 1–9 come from the static id table. The second
 * constructor casts those slots into the parent's fields, attaches itself to the root and
 * schedules a first pass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BankAccountBinding extends BankAccountDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.iv_close_dialog, 1);
        sViewsWithIds.put(ViewIds4.tv_deposit_, 2);
        sViewsWithIds.put(ViewIds4.tv_vip_money, 3);
        sViewsWithIds.put(ViewIds4.tv_bank_account, 4);
        sViewsWithIds.put(ViewIds4.tv_seller_com, 5);
        sViewsWithIds.put(ViewIds4.tv_open_bank, 6);
        sViewsWithIds.put(ViewIds4.tv_branch_no, 7);
        sViewsWithIds.put(ViewIds4.tv_comment, 8);
        sViewsWithIds.put(ViewIds4.stv_btn_sure, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BankAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the root plus the nine id-mapped views. sIncludes is null because the
        // layout includes no other binding layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: bindings[9]
        // (stv_btn_sure) comes second, right after the close image in bindings[1]. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);


        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // invalidateAll marks the binding dirty and requests a rebind, so the first
        // executeBindings runs soon after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; with no variables, one bit stands for the whole
                // layout.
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
        boolean variableSet = true;
        // The variable id is ignored and true is returned for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions push values to views, so a pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
