/*
 * Generated-style data binding for a layout with 25 view slots. The static table maps each view id
 * to a slot in the bindings array, and slot 0 is the root. The constructor hands the cast views to
 * ConfirmOrderBinding in that class's parameter order. The layout has no variables or observable
 * fields, so rebinding only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeliveryConfigBinding extends ConfirmOrderBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id from ViewIds to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take indexes 1 to 24; index 0 is left for the root view, which is why mapBindings is
        // asked for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.title_title, 3);
        sViewsWithIds.put(ViewIds.title_right, 4);
        sViewsWithIds.put(ViewIds.iv_title_right, 5);
        sViewsWithIds.put(ViewIds.recyclerview_goods, 6);
        sViewsWithIds.put(ViewIds.view_config_line, 7);
        sViewsWithIds.put(ViewIds.view_config_line_height1, 8);
        sViewsWithIds.put(ViewIds.ll_config_content, 9);
        sViewsWithIds.put(ViewIds.ll_deposit, 10);
        sViewsWithIds.put(ViewIds.tv_deposit, 11);
        sViewsWithIds.put(ViewIds.stv_can_shipper, 12);
        sViewsWithIds.put(ViewIds.view_divider, 13);
        sViewsWithIds.put(ViewIds.ll_select_address, 14);
        sViewsWithIds.put(ViewIds.tv_address, 15);
        sViewsWithIds.put(ViewIds.ll_select_price, 16);
        sViewsWithIds.put(ViewIds.tv_price, 17);
        sViewsWithIds.put(ViewIds.ll_price_enalbe_time, 18);
        sViewsWithIds.put(ViewIds.tv_enalbe_time, 19);
        sViewsWithIds.put(ViewIds.tv_total, 20);
        sViewsWithIds.put(ViewIds.tv_has_yun_fee, 21);
        sViewsWithIds.put(ViewIds.stv_show_notify, 22);
        sViewsWithIds.put(ViewIds.ll_inquiry_info, 23);
        sViewsWithIds.put(ViewIds.recyclerview_inquiry_info, 24);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root and returns a 25-element
     * array filled by the id table.
     */
    public DeliveryConfigBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DeliveryConfigBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not index order; for example
        // tv_price maps to 17, so bindings[17] is cast to TextView and passed as the 21st view.
        // The 0 is the local observable field count, so onFieldChange has no fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the view tag on clContent; setRootTag then registers this binding on the root
        // view so it can be looked up from that view.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The field starts with every bit set, so this reports true until the first executeBindings,
     * and again after each invalidateAll.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, executing the bindings only resets the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
