/*
 * Data-binding class for a checkout screen. A static table maps 31 view IDs to slots 2 through 32
 * of the bindings array. The constructor casts each slot to its view type and hands them to
 * CheckoutBinding6, and a single dirty flag drives rebinding. setVariable and onFieldChange do
 * nothing and executeBindings only clears the flag, so the binding holds view references but
 * pushes no data into them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckoutBinding7 extends CheckoutBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no ID entry here, yet the constructor still reads both of them as
        // LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title_layout, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_back, 4);
        sViewsWithIds.put(ViewIds4.title_right, 5);
        sViewsWithIds.put(ViewIds4.iv_title_right, 6);
        sViewsWithIds.put(ViewIds4.delivery_card, 7);
        sViewsWithIds.put(ViewIds4.ll_address_container, 8);
        sViewsWithIds.put(ViewIds4.ll_no_address, 9);
        sViewsWithIds.put(ViewIds4.ll_have_address, 10);
        sViewsWithIds.put(ViewIds4.tv_address, 11);
        sViewsWithIds.put(ViewIds4.tv_name, 12);
        sViewsWithIds.put(ViewIds4.tv_mobile, 13);
        sViewsWithIds.put(ViewIds4.tv_shop_name, 14);
        sViewsWithIds.put(ViewIds4.rl_goods_pic, 15);
        sViewsWithIds.put(ViewIds4.iv_goods_thumb, 16);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 17);
        sViewsWithIds.put(ViewIds4.tv_goods_attrs, 18);
        sViewsWithIds.put(ViewIds4.ll_integral_num1, 19);
        sViewsWithIds.put(ViewIds4.tv_shop_price, 20);
        sViewsWithIds.put(ViewIds4.tv_unit, 21);
        sViewsWithIds.put(ViewIds4.tv_number, 22);
        sViewsWithIds.put(ViewIds4.checkout_remark_separator, 23);
        sViewsWithIds.put(ViewIds4.ll_leave_message, 24);
        sViewsWithIds.put(ViewIds4.et_leave_message, 25);
        sViewsWithIds.put(ViewIds4.ll_order_details_msg, 26);
        sViewsWithIds.put(ViewIds4.ll_freight_charge, 27);
        sViewsWithIds.put(ViewIds4.tv_freight_charge, 28);
        sViewsWithIds.put(ViewIds4.ll_bottom_address_layout, 29);
        sViewsWithIds.put(ViewIds4.tv_bottom_address_msg, 30);
        sViewsWithIds.put(ViewIds4.checkout_submit_footer, 31);
        sViewsWithIds.put(ViewIds4.tv_submit, 32);
    }

    public CheckoutBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: slots 0 through 32, matching the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public CheckoutBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match CheckoutBinding6's constructor parameters, not slot order.
        // Changing a slot number here or in the table without the other hands the superclass the
        // wrong view, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            );
        // Only these two views have their tags reset here; setRootTag then marks the root as
        // belonging to this binding.
        this.llDistributionMode.setTag(null);
        this.llRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variables or observable fields are bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock because invalidateAll and executeBindings also
            // change it while holding the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and reports it as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only binding work; the views keep whatever the layout or other
        // code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
