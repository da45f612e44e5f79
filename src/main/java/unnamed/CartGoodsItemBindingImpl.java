/*
 * Finds ten views of a cart goods row (name, delete, model, message, quantity input, unit) in one
 * pass and hands them to the base binding. A pending rebind is marked by a dirty flag that
 * executeBindings only clears, since the layout declares no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds rv_item_apply_delivery_goods_layout to CartGoodsItemBinding. */
public class CartGoodsItemBindingImpl extends CartGoodsItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot numbers index the array from mapBindings; slot 0 is the root, so 9 ids need 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_goods_name, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.ll_delete_item, 3);
        sViewsWithIds.put(R.id.ll_show_produce_modle, 4);
        sViewsWithIds.put(R.id.ll_produce_modle, 5);
        sViewsWithIds.put(R.id.tv_produce_modle, 6);
        sViewsWithIds.put(R.id.tv_goods_msg, 7);
        sViewsWithIds.put(R.id.et_applicationQuantity, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
    }

    private long mDirtyFlags = -1L;

    public CartGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CartGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order: 8, 3, 1, 5, 4, 7,
        // 2, 6, 9. Each cast must match the view's class in the XML, or inflation throws
        // ClassCastException. Slots 1 and 5 are RelativeLayouts despite their ll ids.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes hold this binding's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set though none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
