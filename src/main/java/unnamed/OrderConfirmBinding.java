/*
 * Concrete data binding for an order confirmation layout. The static table maps 38 view ids to
 * slots 1 to 38. The first constructor asks mapBindings for a 39-slot array and forwards it. The
 * second casts each slot to its widget type for the CheckoutGoodsBinding constructor, keeps slot 0
 * as the root layout, and marks the binding dirty. It declares no variables or observed fields, so
 * executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class OrderConfirmBinding extends CheckoutGoodsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Slot 0 is left for the
     * root, which is why mapBindings is given 39 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds4.title_layout, 1);
        sViewsWithIds.put(ViewIds4.title_title, 2);
        sViewsWithIds.put(ViewIds4.title_back, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.iv_title_right, 5);
        sViewsWithIds.put(ViewIds4.ll_distribution_mode, 6);
        sViewsWithIds.put(ViewIds4.tv_distribution_mode, 7);
        sViewsWithIds.put(ViewIds4.ll_address_container, 8);
        sViewsWithIds.put(ViewIds4.ll_no_address, 9);
        sViewsWithIds.put(ViewIds4.ll_have_address, 10);
        sViewsWithIds.put(ViewIds4.tv_address, 11);
        sViewsWithIds.put(ViewIds4.tv_name, 12);
        sViewsWithIds.put(ViewIds4.tv_mobile, 13);
        sViewsWithIds.put(ViewIds4.tv_shop_name, 14);
        sViewsWithIds.put(ViewIds4.rl_goods_pic, 15);
        sViewsWithIds.put(ViewIds4.iv_thumb_url, 16);
        sViewsWithIds.put(ViewIds4.goods_title_row, 17);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 18);
        sViewsWithIds.put(ViewIds4.tv_goods_number, 19);
        sViewsWithIds.put(ViewIds4.tv_goods_attrs, 20);
        sViewsWithIds.put(ViewIds4.ll_integral_num1, 21);
        sViewsWithIds.put(ViewIds4.tv_integral_num1, 22);
        sViewsWithIds.put(ViewIds4.tv_integral_num_unit1, 23);
        sViewsWithIds.put(ViewIds4.ll_shop_price1, 24);
        sViewsWithIds.put(ViewIds4.tv_shop_price_plus1, 25);
        sViewsWithIds.put(ViewIds4.tv_shop_price_unit1, 26);
        sViewsWithIds.put(ViewIds4.tv_shop_price1, 27);
        sViewsWithIds.put(ViewIds4.tv_shop_price_end1, 28);
        sViewsWithIds.put(ViewIds4.checkout_submit_footer, 29);
        sViewsWithIds.put(ViewIds4.ll_integral_num, 30);
        sViewsWithIds.put(ViewIds4.tv_integral_num, 31);
        sViewsWithIds.put(ViewIds4.tv_integral_num_unit, 32);
        sViewsWithIds.put(ViewIds4.ll_shop_price, 33);
        sViewsWithIds.put(ViewIds4.tv_shop_price_plus, 34);
        sViewsWithIds.put(ViewIds4.tv_shop_price_unit, 35);
        sViewsWithIds.put(ViewIds4.tv_shop_price, 36);
        sViewsWithIds.put(ViewIds4.tv_shop_price_end, 37);
        sViewsWithIds.put(ViewIds4.tv_submit_order, 38);
    }

    public OrderConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array with views found under root, using the slot indexes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    public OrderConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first view passed is slot 29 (checkout_submit_footer) and the last is slot 38
        // (tv_submit_order). A wrong index or cast here throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 0, (LinearLayout)bindings[29], (LinearLayout)bindings[17], (ImageView)bindings[16], (ImageView)bindings[5], (LinearLayout)bindings[8], (LinearLayout)bindings[6], (LinearLayout)bindings[10], (LinearLayout)bindings[30], (LinearLayout)bindings[21], (LinearLayout)bindings[9], (LinearLayout)bindings[33], (LinearLayout)bindings[24], (RelativeLayout)bindings[15], (ImageView)bindings[3], (RelativeLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[2], (ChangeTextSizeView)bindings[11], (TextView)bindings[7], (TextView)bindings[20], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[31], (TextView)bindings[22], (TextView)bindings[32], (TextView)bindings[23], (ChangeTextSizeView)bindings[13], (ChangeTextSizeView)bindings[12], (TextView)bindings[14], (TextView)bindings[36], (TextView)bindings[27], (TextView)bindings[37], (TextView)bindings[28], (TextView)bindings[34], (TextView)bindings[25], (TextView)bindings[35], (TextView)bindings[26], (ChangeTextSizeView)bindings[38]);
        // Slot 0 is the root LinearLayout, which is not in sViewsWithIds.
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Tags root with this binding so that later lookups from the root view can find it.
        this.setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set, because the layout has no variables that would need their
            // own bits.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step. After it, hasPendingBindings returns
            // false until invalidateAll is called again.
            this.mDirtyFlags = 0L;
        }
    }
}
