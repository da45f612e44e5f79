/*
 * Data-binding class for a layout whose root LinearLayout holds seventeen id-mapped views, among
 * them four TagFlowLayout groups, a RecyclerView and a RoundImageView. It declares no variables or
 * expressions, so invalidating, checking and executing bindings only touch a single dirty flag
 * guarded by the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsSpecBinding6 extends GoodsSpecDialogBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the array that mapBindings fills; slot 0 is reserved for the
        // root, so the seventeen ids take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Ids.ll_top, 1);
        sViewsWithIds.put(Ids.tv_shop_price, 2);
        sViewsWithIds.put(Ids.iv_close, 3);
        sViewsWithIds.put(Ids.tv_number_count_title, 4);
        sViewsWithIds.put(Ids.tv_goods_count, 5);
        sViewsWithIds.put(Ids.tv_goods_subtitle, 6);
        sViewsWithIds.put(Ids.ll_flow_transport, 7);
        sViewsWithIds.put(Ids.flow_transport, 8);
        sViewsWithIds.put(Ids.ll_flow_delivery_warehouse, 9);
        sViewsWithIds.put(Ids.flow_delivery_warehouse, 10);
        sViewsWithIds.put(Ids.ll_flow_pay, 11);
        sViewsWithIds.put(Ids.flow_pay, 12);
        sViewsWithIds.put(Ids.ll_flow_period, 13);
        sViewsWithIds.put(Ids.flow_period, 14);
        sViewsWithIds.put(Ids.recyclerview_specs, 15);
        sViewsWithIds.put(Ids.iv_image, 16);
        sViewsWithIds.put(Ids.tv_submit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsSpecBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root plus seventeen mapped views; this count must grow with any id
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public GoodsSpecBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order: the first
        // argument is bindings[10] (flow_delivery_warehouse) and the fourth is bindings[8]
        // (flow_transport), so each cast type must match the view at that slot.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[10]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[12]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[14]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit and asks the library to schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a binding pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
