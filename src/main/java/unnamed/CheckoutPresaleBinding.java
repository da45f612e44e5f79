/*
 * Concrete data binding for the presale checkout screen: it maps 78 view slots, passes them to
 * CheckoutBinding3, and wraps one included layout whose binding is PresellPaymentBinding. The
 * two-argument constructor has mapBindings read the static tables once, then passes the filled
 * array to the three-argument one. The only observed field is that included binding, and a change
 * to it sets a dirty bit. hasPendingBindings reports either this binding's bits or the child's,
 * and executeBindings clears the bits and rebinds the child. The class has no variables and binds
 * no expressions of its own.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class CheckoutPresaleBinding extends CheckoutBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count 78 must equal the count passed to mapBindings and must cover the highest
        // index used below, 77.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        // The layout_checkout_presale include sits inside the view in slot 2, and its binding is
        // stored in slot 4, which the constructor casts to PresellPaymentBinding.
        sIncludes.setIncludes(2, new String[] {"layout_checkout_presale"}, new int[] {4}, new int[] {LayoutIds.layout_checkout_presale});
        // Maps each view id to its slot in the bindings array. Slots 5 through 77 are found by id,
        // slots 0 to 3 are found by their binding tags, and slot 4 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title_layout, 5);
        sViewsWithIds.put(ViewIds4.title_title, 6);
        sViewsWithIds.put(ViewIds4.title_back, 7);
        sViewsWithIds.put(ViewIds4.title_right, 8);
        sViewsWithIds.put(ViewIds4.iv_title_right, 9);
        sViewsWithIds.put(ViewIds4.delivery_card, 10);
        sViewsWithIds.put(ViewIds4.view_distribution_mode_and_delivery_divide, 11);
        sViewsWithIds.put(ViewIds4.ll_service_provider_order, 12);
        sViewsWithIds.put(ViewIds4.ll_choose_service_provider, 13);
        sViewsWithIds.put(ViewIds4.tv_service_provider, 14);
        sViewsWithIds.put(ViewIds4.ll_choose_pickup_point, 15);
        sViewsWithIds.put(ViewIds4.tv_pickup_point, 16);
        sViewsWithIds.put(ViewIds4.view_service_provider_bottom_line, 17);
        sViewsWithIds.put(ViewIds4.ll_delivery_mode, 18);
        sViewsWithIds.put(ViewIds4.tv_delivery_mode, 19);
        sViewsWithIds.put(ViewIds4.tv_tips_of_delivery_mode, 20);
        sViewsWithIds.put(ViewIds4.view_distribution_mode_and_delivery_bottom_line, 21);
        sViewsWithIds.put(ViewIds4.ll_address_container, 22);
        sViewsWithIds.put(ViewIds4.ll_no_address, 23);
        sViewsWithIds.put(ViewIds4.ll_have_address, 24);
        sViewsWithIds.put(ViewIds4.tv_address, 25);
        sViewsWithIds.put(ViewIds4.tv_name, 26);
        sViewsWithIds.put(ViewIds4.tv_mobile, 27);
        sViewsWithIds.put(ViewIds4.ll_store_address_container, 28);
        sViewsWithIds.put(ViewIds4.ll_no_selected_store, 29);
        sViewsWithIds.put(ViewIds4.ll_have_store_address, 30);
        sViewsWithIds.put(ViewIds4.tv_store_name, 31);
        sViewsWithIds.put(ViewIds4.tv_store_address, 32);
        sViewsWithIds.put(ViewIds4.tv_store_address_contact_person, 33);
        sViewsWithIds.put(ViewIds4.tv_store_address_contact_phone, 34);
        sViewsWithIds.put(ViewIds4.recyclerView_goods, 35);
        sViewsWithIds.put(ViewIds4.ll_leave_message, 36);
        sViewsWithIds.put(ViewIds4.et_leave_message, 37);
        sViewsWithIds.put(ViewIds4.checkout_limited_goods, 38);
        sViewsWithIds.put(ViewIds4.ll_order_details_msg, 39);
        sViewsWithIds.put(ViewIds4.ll_freight_charge, 40);
        sViewsWithIds.put(ViewIds4.tv_freight_charge, 41);
        sViewsWithIds.put(ViewIds4.ll_goods_normal, 42);
        sViewsWithIds.put(ViewIds4.ll_goodsPrice, 43);
        sViewsWithIds.put(ViewIds4.tv_price_name, 44);
        sViewsWithIds.put(ViewIds4.tv_goodsPrice, 45);
        sViewsWithIds.put(ViewIds4.ll_ship_price, 46);
        sViewsWithIds.put(ViewIds4.tv_ship_price, 47);
        sViewsWithIds.put(ViewIds4.ll_fullReduction, 48);
        sViewsWithIds.put(ViewIds4.tv_fullReduction, 49);
        sViewsWithIds.put(ViewIds4.ll_store_subsidies_price, 50);
        sViewsWithIds.put(ViewIds4.tv_store_sbusidies_price, 51);
        sViewsWithIds.put(ViewIds4.ll_deposit, 52);
        sViewsWithIds.put(ViewIds4.tv_deposit, 53);
        sViewsWithIds.put(ViewIds4.ll_coupons, 54);
        sViewsWithIds.put(ViewIds4.tv_coupons, 55);
        sViewsWithIds.put(ViewIds4.ll_red_packet, 56);
        sViewsWithIds.put(ViewIds4.tv_red_packet, 57);
        sViewsWithIds.put(ViewIds4.ll_integral, 58);
        sViewsWithIds.put(ViewIds4.tv_coin_title, 59);
        sViewsWithIds.put(ViewIds4.tv_coin_hint, 60);
        sViewsWithIds.put(ViewIds4.tv_integral, 61);
        sViewsWithIds.put(ViewIds4.rb_use_coin, 62);
        sViewsWithIds.put(ViewIds4.tv_assets_toggle, 63);
        sViewsWithIds.put(ViewIds4.tv_checkout_savings, 64);
        sViewsWithIds.put(ViewIds4.checkout_savings_separator, 65);
        sViewsWithIds.put(ViewIds4.tv_total, 66);
        sViewsWithIds.put(ViewIds4.layout_invoice, 67);
        sViewsWithIds.put(ViewIds4.ll_invoice, 68);
        sViewsWithIds.put(ViewIds4.tv_invoice, 69);
        sViewsWithIds.put(ViewIds4.iv_invoice, 70);
        sViewsWithIds.put(ViewIds4.layout_agreement, 71);
        sViewsWithIds.put(ViewIds4.iv_choose, 72);
        sViewsWithIds.put(ViewIds4.tv_agreement, 73);
        sViewsWithIds.put(ViewIds4.ll_bottom_address_layout, 74);
        sViewsWithIds.put(ViewIds4.tv_bottom_address_msg, 75);
        sViewsWithIds.put(ViewIds4.checkout_submit_footer, 76);
        sViewsWithIds.put(ViewIds4.tv_submit, 77);
    }

    /**
     * Bit 0x1 means the included payment binding changed, and bit 0x2 means everything must
     * rebind. Starting at -1 keeps every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public CheckoutPresaleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 78-element array by slot, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    public CheckoutPresaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding with
        // localFieldId 0, which onFieldChange handles. Each argument is cast from its slot, so the
        // slot numbers must match the static tables and the layout.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[38]
            , (View) bindings[65]
            , (LinearLayout) bindings[76]
            , (LinearLayout) bindings[10]
            , (ChangeTextSizeView) bindings[37]
            , (ImageView) bindings[72]
            , (ImageView) bindings[70]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[71]
            , (LinearLayout) bindings[67]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[74]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[58]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[50]
            , (PresellPaymentBinding) bindings[4]
            , (CheckBox) bindings[62]
            , (RecyclerView) bindings[35]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (ChangeTextSizeView) bindings[25]
            , (TextView) bindings[73]
            , (TextView) bindings[63]
            , (TextView) bindings[75]
            , (TextView) bindings[64]
            , (TextView) bindings[60]
            , (TextView) bindings[59]
            , (ChangeTextSizeView) bindings[55]
            , (ChangeTextSizeView) bindings[19]
            , (ChangeTextSizeView) bindings[53]
            , (TextView) bindings[41]
            , (ChangeTextSizeView) bindings[49]
            , (ChangeTextSizeView) bindings[45]
            , (TextView) bindings[61]
            , (ChangeTextSizeView) bindings[69]
            , (ChangeTextSizeView) bindings[27]
            , (ChangeTextSizeView) bindings[26]
            , (ChangeTextSizeView) bindings[16]
            , (ChangeTextSizeView) bindings[44]
            , (ChangeTextSizeView) bindings[57]
            , (ChangeTextSizeView) bindings[14]
            , (ChangeTextSizeView) bindings[47]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[31]
            , (ChangeTextSizeView) bindings[51]
            , (ChangeTextSizeView) bindings[77]
            , (TextView) bindings[20]
            , (TextView) bindings[66]
            , (View) bindings[21]
            , (View) bindings[11]
            , (View) bindings[17]
            );
        // These views were found by their binding tags; clearing the tags after lookup leaves each
        // view's tag property free.
        this.llDistributionMode.setTag(null);
        this.llPaymentMethod.setTag(null);
        this.llRootView.setTag(null);
        // Registers the included binding as a child, so its pending state and its rebinding run
        // through this binding.
        setContainedBinding(this.presalePayment);
        this.rlPresellParent.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches presalePayment and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind flag 0x2, under the same lock
                // that executeBindings uses.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is pushed down so the included layout also rebinds on the next pass.
        presalePayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's dirty bits are checked under the lock; the child is asked only if
            // they are all zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (presalePayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The binding declares no variables; every call returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included payment binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onPresalePaymentChanged((PresellPaymentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPresalePaymentChanged(PresellPaymentBinding PresalePayment, int fieldId) {
        // Only fieldId 0 marks this binding dirty with bit 0x1; other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // bind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included payment binding's own bindings; this class has nothing else to bind.
        executeBindingsOn(presalePayment);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so LiveData in the included layout follows the same
        // owner.
        presalePayment.setLifecycleOwner(lifecycleOwner);
    }
}
