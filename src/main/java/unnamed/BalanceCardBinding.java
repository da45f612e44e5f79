/*
 * Wires the balance-card layout into BalanceBindingBase. The two-argument constructor has
 * mapBindings collect the layout's views into a six-slot array using sViewsWithIds. The array
 * constructor casts each slot into a base-class field and marks the binding dirty. No variables or
 * observable fields are handled, so executeBindings only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding框架实现
 */
public class BalanceCardBinding extends BalanceBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 5; slot 0 is not listed and holds the root LinearLayout, which is
        // why mapBindings is given a count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_logo, 1);
        sViewsWithIds.put(ViewIds4.tv_balance_name, 2);
        sViewsWithIds.put(ViewIds4.tv_balance, 3);
        sViewsWithIds.put(ViewIds4.tv_can_not_show_details, 4);
        sViewsWithIds.put(ViewIds4.iv_ritht_arrows, 5);
    }

    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public BalanceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order (1, 5, 0, 3, 2, 4), not slot
        // order; a mismatch wires the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView)
                bindings[5], (LinearLayout) bindings[0], (TextView) bindings[3],
                (TextView)
                        bindings[2], (TextView) bindings[4]);
        llRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BalanceCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
