/*
 * Data binding for one layout. It maps the layout's views into a 34-slot array and hands them,
 * cast to their widget types, to the CheckoutBinding9 constructor. There are no binding variables
 * or observable fields, so setVariable, onFieldChange and executeBindings do no view work, and
 * only the dirty-flag bookkeeping remains. invalidateAll marks the binding dirty and schedules a
 * rebind; executeBindings later clears the flag, and hasPendingBindings reports whether it is
 * still set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeliveryOrderBinding extends CheckoutBinding9 {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 have no entry, so those
     * views are not located by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.title_layout, 3);
        sViewsWithIds.put(ViewIds4.title_title, 4);
        sViewsWithIds.put(ViewIds4.title_back, 5);
        sViewsWithIds.put(ViewIds4.title_right, 6);
        sViewsWithIds.put(ViewIds4.iv_title_right, 7);
        sViewsWithIds.put(ViewIds4.delivery_card, 8);
        sViewsWithIds.put(ViewIds4.ll_delivery_mode, 9);
        sViewsWithIds.put(ViewIds4.tv_delivery_mode, 10);
        sViewsWithIds.put(ViewIds4.tv_tips_of_delivery_mode, 11);
        sViewsWithIds.put(ViewIds4.ll_address_container, 12);
        sViewsWithIds.put(ViewIds4.ll_no_address, 13);
        sViewsWithIds.put(ViewIds4.ll_have_address, 14);
        sViewsWithIds.put(ViewIds4.tv_address, 15);
        sViewsWithIds.put(ViewIds4.tv_name, 16);
        sViewsWithIds.put(ViewIds4.tv_mobile, 17);
        sViewsWithIds.put(ViewIds4.tv_shop_name, 18);
        sViewsWithIds.put(ViewIds4.rl_goods_pic, 19);
        sViewsWithIds.put(ViewIds4.iv_goods_thumb, 20);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 21);
        sViewsWithIds.put(ViewIds4.tv_shop_price, 22);
        sViewsWithIds.put(ViewIds4.layout_use_plan, 23);
        sViewsWithIds.put(ViewIds4.tv_use_play_title, 24);
        sViewsWithIds.put(ViewIds4.tv_use_play_use_type, 25);
        sViewsWithIds.put(ViewIds4.tv_use_play_des, 26);
        sViewsWithIds.put(ViewIds4.recyclerView_use_plan, 27);
        sViewsWithIds.put(ViewIds4.layout_agreement, 28);
        sViewsWithIds.put(ViewIds4.iv_choose, 29);
        sViewsWithIds.put(ViewIds4.tv_agreement, 30);
        sViewsWithIds.put(ViewIds4.checkout_submit_footer, 31);
        sViewsWithIds.put(ViewIds4.tv_total, 32);
        sViewsWithIds.put(ViewIds4.tv_submit, 33);
    }

    /**
     * 34 is the array size: slots 0 to 33, matching the highest index in sViewsWithIds.
     */
    public DeliveryOrderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public DeliveryOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count. Each cast must match the widget class at that
        // slot, or construction fails with ClassCastException. The argument order follows the
        // superclass constructor, not the slot order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
                , (android.widget.TextView) bindings[30]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[17]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[33]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
        );
        // Clears the tags of these three views once they are held in fields; setRootTag then
        // records this binding on the root view.
        this.llDistributionMode.setTag(null);
        this.llPaymentMethod.setTag(null);
        this.llRootView.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this binding's monitor, the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
