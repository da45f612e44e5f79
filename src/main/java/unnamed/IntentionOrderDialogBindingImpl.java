/*
 * Fills the dialog binding's twelve view fields from one inflated layout, with no variables and no
 * included layouts. mapBindings gets a null include table and a thirteen-slot array: slot 0 is the
 * root and slots 1 to 12 follow the id table. The private constructor casts them in the base's
 * parameter order. A single dirty flag is kept under the object's lock. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it, so pending work
 * shows between an invalidation and the next binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The views of IntentionOrderDialogBinding found by id in layout dialog_intention_order; no variables. */
public class IntentionOrderDialogBindingImpl extends IntentionOrderDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding counts as pending from creation. The
     * constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.et_company, 1);
        sViewsWithIds.put(R.id.et_confirm_price, 2);
        sViewsWithIds.put(R.id.et_contact_mobile, 3);
        sViewsWithIds.put(R.id.et_contact_name, 4);
        sViewsWithIds.put(R.id.et_goods_name, 5);
        sViewsWithIds.put(R.id.et_goods_number, 6);
        sViewsWithIds.put(R.id.et_goods_price, 7);
        sViewsWithIds.put(R.id.ll_confirm_price, 8);
        sViewsWithIds.put(R.id.ll_contact_company, 9);
        sViewsWithIds.put(R.id.tv_negative, 10);
        sViewsWithIds.put(R.id.tv_positive, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }

    public IntentionOrderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 plus the twelve ids at 1 to 12. There is nothing to
        // include, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private IntentionOrderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the object's lock because executeBindings may read or clear it
        // on another thread.
        synchronized (this) {
            // Only the bit 0x1 is used. It means "rebind needed" and is set even though there is
            // nothing to bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidation until the next executeBindings resets the flag. For
            // example, it is true right after construction and false after the first binding pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells callers that no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll, so hasPendingBindings then reports
        // false. There are no views to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
