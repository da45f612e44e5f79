/*
 * Gives BankAccountBinding2 typed references to the seven views of the seller bank account block,
 * found by mapBindings through an id table. It declares no variables, so every variable is refused
 * and there is no rebind work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_success_bank_info (the seller's bank account on the order-placed page): no variables, the views by id. */
public class BankAccountBindingImpl extends BankAccountBinding2 {
    /**
     * Maps each view id to its slot; slot 0 is the root, so the seven views take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_copy_bank_account, 1);
        sViewsWithIds.put(R.id.tv_bank_account, 2);
        sViewsWithIds.put(R.id.tv_note, 3);
        sViewsWithIds.put(R.id.tv_open_bank, 4);
        sViewsWithIds.put(R.id.tv_open_bank_branch_no, 5);
        sViewsWithIds.put(R.id.tv_seller_bank_tips, 6);
        sViewsWithIds.put(R.id.tv_seller_com, 7);
    }

    public BankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the copy-account row, a LinearLayout, and the rest are TextViews, all passed
        // in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Schedules nothing; with no variables and an empty executeBindings there is no binding work
     * to request.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
    }
}
