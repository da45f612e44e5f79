/*
 * Binds an inflated checkout layout by locating its views and handing them, cast to their widget
 * types, to CheckoutBinding8's constructor. The static id map gives each view's slot in the array
 * that mapBindings fills; the constructor then clears three views' tags, attaches itself to the
 * root and marks itself dirty. No variables or observable fields are bound, so the dirty flag is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class CheckoutBindingImpl2 extends CheckoutBinding8 {


    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 3 through 57; slots 0 to 2 are
     * absent here because mapBindings fills those from views tagged in the layout rather than by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title_layout, 3);
        sViewsWithIds.put(ViewIds4.title_title, 4);
        sViewsWithIds.put(ViewIds4.title_back, 5);
        sViewsWithIds.put(ViewIds4.title_right, 6);
        sViewsWithIds.put(ViewIds4.iv_title_right, 7);
        sViewsWithIds.put(ViewIds4.delivery_card, 8);
        sViewsWithIds.put(ViewIds4.view_distribution_mode_and_delivery_divide, 9);
        sViewsWithIds.put(ViewIds4.ll_delivery_mode, 10);
        sViewsWithIds.put(ViewIds4.tv_delivery_mode, 11);
        sViewsWithIds.put(ViewIds4.tv_tips_of_delivery_mode, 12);
        sViewsWithIds.put(ViewIds4.view_distribution_mode_and_delivery_bottom_line, 13);
        sViewsWithIds.put(ViewIds4.ll_address_container, 14);
        sViewsWithIds.put(ViewIds4.ll_no_address, 15);
        sViewsWithIds.put(ViewIds4.ll_have_address, 16);
        sViewsWithIds.put(ViewIds4.tv_address, 17);
        sViewsWithIds.put(ViewIds4.tv_name, 18);
        sViewsWithIds.put(ViewIds4.tv_mobile, 19);
        sViewsWithIds.put(ViewIds4.ll_portrait, 20);
        sViewsWithIds.put(ViewIds4.tv_surplus_number, 21);
        sViewsWithIds.put(ViewIds4.tv_is_group, 22);
        sViewsWithIds.put(ViewIds4.iv_group, 23);
        sViewsWithIds.put(ViewIds4.iv_group_default, 24);
        sViewsWithIds.put(ViewIds4.tv_ellipsis, 25);
        sViewsWithIds.put(ViewIds4.recyclerView_goods, 26);
        sViewsWithIds.put(ViewIds4.checkout_remark_separator, 27);
        sViewsWithIds.put(ViewIds4.ll_leave_message, 28);
        sViewsWithIds.put(ViewIds4.et_leave_message, 29);
        sViewsWithIds.put(ViewIds4.checkout_limited_goods, 30);
        sViewsWithIds.put(ViewIds4.ll_order_details_msg, 31);
        sViewsWithIds.put(ViewIds4.ll_freight_charge, 32);
        sViewsWithIds.put(ViewIds4.tv_freight_charge, 33);
        sViewsWithIds.put(ViewIds4.tv_goodsPrice, 34);
        sViewsWithIds.put(ViewIds4.ll_ship_price, 35);
        sViewsWithIds.put(ViewIds4.tv_ship_price, 36);
        sViewsWithIds.put(ViewIds4.ll_fullReduction, 37);
        sViewsWithIds.put(ViewIds4.tv_fullReduction, 38);
        sViewsWithIds.put(ViewIds4.ll_group_discount, 39);
        sViewsWithIds.put(ViewIds4.tv_group_discount, 40);
        sViewsWithIds.put(ViewIds4.ll_coupons, 41);
        sViewsWithIds.put(ViewIds4.tv_coupons, 42);
        sViewsWithIds.put(ViewIds4.ll_red_packet, 43);
        sViewsWithIds.put(ViewIds4.tv_red_packet, 44);
        sViewsWithIds.put(ViewIds4.ll_integral, 45);
        sViewsWithIds.put(ViewIds4.tv_coin_title, 46);
        sViewsWithIds.put(ViewIds4.tv_coin_hint, 47);
        sViewsWithIds.put(ViewIds4.tv_integral, 48);
        sViewsWithIds.put(ViewIds4.rb_use_coin, 49);
        sViewsWithIds.put(ViewIds4.tv_assets_toggle, 50);
        sViewsWithIds.put(ViewIds4.tv_checkout_savings, 51);
        sViewsWithIds.put(ViewIds4.checkout_savings_separator, 52);
        sViewsWithIds.put(ViewIds4.tv_total, 53);
        sViewsWithIds.put(ViewIds4.ll_bottom_address_layout, 54);
        sViewsWithIds.put(ViewIds4.tv_bottom_address_msg, 55);
        sViewsWithIds.put(ViewIds4.checkout_submit_footer, 56);
        sViewsWithIds.put(ViewIds4.tv_submit, 57);
    }

    public CheckoutBindingImpl2(@Nullable DataBindingComponent bindingComponent, View root) {
        // 58 is the array length: one slot per index 0 through 57, the highest slot used in the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view mapBindings put in that slot, or construction
     * fails with ClassCastException; the leading 0 says no observable fields are tracked.
     * Arguments follow CheckoutBinding8's constructor order, not slot order, which is why slot 30
     * comes first.
     */
    public CheckoutBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[30]
            , (View) bindings[27]
            , (View) bindings[52]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[8]
            , (ChangeTextSizeView) bindings[29]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[35]
            , (CheckBox) bindings[49]
            , (RecyclerView) bindings[26]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ChangeTextSizeView) bindings[17]
            , (TextView) bindings[50]
            , (TextView) bindings[55]
            , (TextView) bindings[51]
            , (TextView) bindings[47]
            , (TextView) bindings[46]
            , (ChangeTextSizeView) bindings[42]
            , (ChangeTextSizeView) bindings[11]
            , (TextView) bindings[25]
            , (ChangeTextSizeView) bindings[33]
            , (ChangeTextSizeView) bindings[38]
            , (ChangeTextSizeView) bindings[34]
            , (ChangeTextSizeView) bindings[40]
            , (TextView) bindings[48]
            , (ChangeTextSizeView) bindings[22]
            , (ChangeTextSizeView) bindings[19]
            , (ChangeTextSizeView) bindings[18]
            , (ChangeTextSizeView) bindings[44]
            , (ChangeTextSizeView) bindings[36]
            , (ChangeTextSizeView) bindings[57]
            , (ChangeTextSizeView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[53]
            , (View) bindings[13]
            , (View) bindings[9]
            );
        // Clears the tags on these three views after mapBindings has read them, so the binding
        // markers do not stay on the views.
        this.llDistributionMode.setTag(null);
        this.llPaymentMethod.setTag(null);
        this.llRootView.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the same field under the same lock.
        synchronized(this) {
                // Bit 0x1 is the only flag set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and reports true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags; no view is written, so a rebind changes nothing on
            // screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
