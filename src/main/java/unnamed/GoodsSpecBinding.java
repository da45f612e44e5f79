/*
 * Binds a layout rooted in a LinearLayout to typed references for its cost, specification,
 * address, freight, service, activity and invite views. The first constructor has mapBindings
 * gather the views into a 27-slot array using the id table, and the second constructor casts each
 * slot into the parent constructor. No variables or observed fields are bound. As a result,
 * mDirtyFlags, read and written under the instance lock, only records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsSpecBinding extends GoodsDetailsBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slots run 1 to 26 because slot 0 holds the root, so a new id
     * takes the next slot and needs a larger array size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.container, 1);
        sViewsWithIds.put(ViewIds4.ll_goods_cost, 2);
        sViewsWithIds.put(ViewIds4.tv_cost_title, 3);
        sViewsWithIds.put(ViewIds4.tv_selected_cost, 4);
        sViewsWithIds.put(ViewIds4.ll_total_cost, 5);
        sViewsWithIds.put(ViewIds4.ll_goods_specification, 6);
        sViewsWithIds.put(ViewIds4.tv_specification_title, 7);
        sViewsWithIds.put(ViewIds4.tv_selected_specification, 8);
        sViewsWithIds.put(ViewIds4.ll_total_specification, 9);
        sViewsWithIds.put(ViewIds4.rv_sku_selectable, 10);
        sViewsWithIds.put(ViewIds4.tv_total_specification, 11);
        sViewsWithIds.put(ViewIds4.ll_address_to_area, 12);
        sViewsWithIds.put(ViewIds4.tv_to_address, 13);
        sViewsWithIds.put(ViewIds4.ll_freight, 14);
        sViewsWithIds.put(ViewIds4.tv_freight_number, 15);
        sViewsWithIds.put(ViewIds4.tv_freight_desc, 16);
        sViewsWithIds.put(ViewIds4.rl_service, 17);
        sViewsWithIds.put(ViewIds4.ll_service, 18);
        sViewsWithIds.put(ViewIds4.rv_service, 19);
        sViewsWithIds.put(ViewIds4.service_click_area, 20);
        sViewsWithIds.put(ViewIds4.rl_activity, 21);
        sViewsWithIds.put(ViewIds4.ll_activity, 22);
        sViewsWithIds.put(ViewIds4.rv_activity, 23);
        sViewsWithIds.put(ViewIds4.activity_click_area, 24);
        sViewsWithIds.put(ViewIds4.ll_invite_template, 25);
        sViewsWithIds.put(ViewIds4.iv_invite_template, 26);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsSpecBinding(DataBindingComponent bindingComponent, View root) {
        // The size 27 is the 26 ids in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public GoodsSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 24
        // (activity_click_area) comes first. A view of the wrong type fails its cast with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[20]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            );
        // The root has no entry in the id table and is kept in this field instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, yet nothing is stored or shown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change triggers a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
