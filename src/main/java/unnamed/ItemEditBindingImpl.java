/*
 * Fills the base binding's twelve view fields from one inflated row layout and binds no variables.
 * mapBindings gives a twelve-slot array. Unlike a binding with an include, slot 0 is also passed
 * to the base as a LinearLayout, and slots 1 to 11 follow the id table. Rebind requests only
 * schedule a pass, hasPendingBindings is always false, and executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The views of ItemEditBinding found by id in layout rv_item_inquiry_goods_params; no variables. */
public class ItemEditBindingImpl extends ItemEditBinding {
    /**
     * Slots 1 to 11 by id. The root's slot 0 is not listed, because mapBindings places the root
     * there from its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_view, 1);
        sViewsWithIds.put(R.id.item_menu_layout, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.ll_delete_item, 4);
        sViewsWithIds.put(R.id.tv_brand_name, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_goods_sn, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.tv_unit, 11);
    }

    public ItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is handed to the base as its first view, so that field and the
        // root are the same object. The slots at 5 and 7 to 11 are cast to EditText and slot 6 to
        // TextView. The layout must use those types at those ids.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.ts_xiaoa.ts_widget.ItemMenuLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[11]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root after its layout tag is cleared, so the view can be looked up by this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
