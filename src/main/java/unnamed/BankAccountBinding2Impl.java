package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout layout_success_bank_info (the seller's bank account block of the order and deposit
 * success pages) onto BankAccountBinding2's view fields (slot 0 is the root).
 */
public class BankAccountBinding2Impl extends BankAccountBinding2 {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_seller_bank_tips, 1);
        sViewsWithIds.put(R.id.tv_seller_com, 2);
        sViewsWithIds.put(R.id.tv_bank_account, 3);
        sViewsWithIds.put(R.id.rl_copy_bank_account, 4);
        sViewsWithIds.put(R.id.tv_open_bank, 5);
        sViewsWithIds.put(R.id.tv_open_bank_branch_no, 6);
        sViewsWithIds.put(R.id.tv_note, 7);
    }

    private long mDirtyFlags = -1L;

    public BankAccountBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BankAccountBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
