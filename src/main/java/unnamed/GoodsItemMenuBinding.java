/*
 * Data-binding implementation for a goods item menu layout that has no bound variables. It maps
 * the layout's views into an array through sViewsWithIds and passes them, cast to their types, to
 * the QuotationEditBinding constructor. After construction the root is tagged and everything is
 * invalidated once. Pending work is tracked by a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings only clears it because there is nothing to copy
 * into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class GoodsItemMenuBinding extends QuotationEditBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_menu_layout, 1);
        sViewsWithIds.put(R.id.cl_view, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_brand_name, 4);
        sViewsWithIds.put(R.id.tv_goods_sn, 5);
        sViewsWithIds.put(R.id.ll_packet_specifications, 6);
        sViewsWithIds.put(R.id.tv_packet_specifications, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv_number_unit, 9);
        sViewsWithIds.put(R.id.ll_able_quotation_number, 10);
        sViewsWithIds.put(R.id.tv_able_quotation_numbers, 11);
        sViewsWithIds.put(R.id.tv_number_unit_2, 12);
        sViewsWithIds.put(R.id.ll_quotation_number, 13);
        sViewsWithIds.put(R.id.et_quotation_numbers, 14);
        sViewsWithIds.put(R.id.tv_number_unit_3, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.tv_goods_price, 17);
        sViewsWithIds.put(R.id.tv_unit, 18);
        sViewsWithIds.put(R.id.ll_delete_item, 19);
    }

    public GoodsItemMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 20 because the root plus 19 mapped ids fill slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public GoodsItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For instance, slot
        // 14 (et_quotation_numbers) comes third and slot 1 (item_menu_layout) comes fourth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (com.ts_xiaoa.ts_widget.ItemMenuLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[18]
            );
        // Clears the tag clContent carried from inflation now that the view is mapped. setRootTag
        // then associates the root view with this binding.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, and it makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
