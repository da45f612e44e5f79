/*
 * Caches the nine views of its dialog layout in DeleteSoldOutDialogBinding and binds no data.
 * mapBindings from the data binding library walks the inflated tree into a ten-slot array, putting
 * each view listed in sViewsWithIds at its mapped index. The private constructor then passes slots
 * 1 to 9 up in order. Every binding hook here does nothing or returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_fill_order_error: no variables, the views by id. */
public class DeleteSoldOutDialogBindingImpl extends DeleteSoldOutDialogBinding {
    /**
     * Slot 0 is kept for the root, so the ids start at 1. That is why the array size passed below
     * is 10: nine ids plus the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_delete_goods, 1);
        sViewsWithIds.put(R.id.ll_parent, 2);
        sViewsWithIds.put(R.id.ll_sold_out_goods, 3);
        sViewsWithIds.put(R.id.recyclerViewDeleteGoods, 4);
        sViewsWithIds.put(R.id.recyclerViewSoldOut, 5);
        sViewsWithIds.put(R.id.tv_delete_goods_title, 6);
        sViewsWithIds.put(R.id.tv_negative, 7);
        sViewsWithIds.put(R.id.tv_positive, 8);
        sViewsWithIds.put(R.id.tv_sold_out_goods_title, 9);
    }

    public DeleteSoldOutDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DeleteSoldOutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, and the order must match the
        // superclass parameters. A wrong type throws ClassCastException at inflation, and a wrong
        // order of same-typed views attaches them to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        setRootTag(root);
        // invalidateAll is empty here, so this call requests no rebind.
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
