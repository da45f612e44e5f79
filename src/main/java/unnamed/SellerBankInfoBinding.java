/*
 * Binds a seller bank info screen that has no variables of its own: it holds an included header
 * binding, an included bank account binding and a few views found by id. A change in either child
 * sets a dirty bit through onFieldChange, and executeBindings clears the bits and then runs both
 * children.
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

public class SellerBankInfoBinding extends SellerBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views: index 0 is the root, 1 the inner LinearLayout, 2 and 3 the included
        // header and bank layouts, 4 and 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header include sits inside view 0 and the bank include inside view 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {2},
            new int[] {LayoutIds.layout_default_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_success_bank_info"},
            new int[] {3},
            new int[] {LayoutIds.layout_success_bank_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_parent, 4);
        sViewsWithIds.put(ViewIds4.tv_my_order, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public SellerBankInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SellerBankInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (unnamed.BankAccountBinding2) bindings[3]
            , (TitleBarBinding2) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Links each included binding to this one; both fields were set by the super call from
        // bindings 3 and 2.
        setContainedBinding(this.bankInfo);
        setContainedBinding(this.headerLayout);
        // The tags are cleared once the views are held in fields.
        this.llSellerBankInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks this binding itself; the children are invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        bankInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (bankInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        bankInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headerLayout and 1 is bankInfo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
            case 1 :
                return onBankInfoChanged((unnamed.BankAccountBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks a change; other ids return false and leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBankInfoChanged(unnamed.BankAccountBinding2 BankInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change raised meanwhile sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(bankInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): bankInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
