/*
 * Binds the pre-sale checkout layout's deposit, balance and balance-description texts to
 * PresellPaymentBinding's fields. mapBindings fills four slots, and the private constructor passes
 * slots 1 to 3 to the base and tags the root with this binding. With no variables, every override
 * reports nothing pending and does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout layout_checkout_presale: no variables, the views by id. */
public class PresellPaymentBindingImpl extends PresellPaymentBinding {
    /**
     * These slot numbers decide which cast in the constructor each view receives: balance 1,
     * description 2, deposit 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_presell_balance, 1);
        sViewsWithIds.put(R.id.tv_presell_balance_description, 2);
        sViewsWithIds.put(R.id.tv_presell_deposit, 3);
    }

    public PresellPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PresellPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        // Lets the data binding library find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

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
