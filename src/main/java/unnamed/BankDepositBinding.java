/*
 * Connects a layout rooted at a LinearLayout to DialogBankInfoBinding. The constructor maps the
 * inflated tree into a nine-slot array, passes eight child views up and keeps the root itself. The
 * layout has no variables or observed fields. So invalidateAll only sets one dirty bit and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings just clears it.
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

import com.example.shapelibrary.widget.ShapeTextView;

public class BankDepositBinding extends DialogBankInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
        // ids take 1 to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_deposit_, 1);
        sViewsWithIds.put(ViewIds.tv_bank_account, 2);
        sViewsWithIds.put(ViewIds.tv_seller_com, 3);
        sViewsWithIds.put(ViewIds.tv_open_bank, 4);
        sViewsWithIds.put(ViewIds.tv_branch_no, 5);
        sViewsWithIds.put(ViewIds.tv_comment, 6);
        sViewsWithIds.put(ViewIds.stv_btn_sure, 7);
        sViewsWithIds.put(ViewIds.stv_btn_copy, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1. The
     * binding stays pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public BankDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BankDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast in the order the superclass constructor takes its views. Slots
        // 8 and 7 are the copy and sure buttons, then the TextViews. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ShapeTextView) bindings[8]
            , (ShapeTextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
