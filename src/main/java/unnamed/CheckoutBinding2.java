/*
 * Binds the checkout screen layout to typed view fields. A static table maps each view id to a
 * slot in the bindings array, and the first constructor fills that array with mapBindings. The
 * second constructor hands the slots to the base class in parameter order. No variables or
 * observable fields exist, so a bind pass only clears the dirty flag held in mDirtyFlags.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutBinding2 extends CheckoutBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 3 to 37. Slots 0 to 2
        // are not listed here; mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.title_title, 4);
        sViewsWithIds.put(R.id.title_back, 5);
        sViewsWithIds.put(R.id.title_right, 6);
        sViewsWithIds.put(R.id.iv_title_right, 7);
        sViewsWithIds.put(R.id.delivery_card, 8);
        sViewsWithIds.put(R.id.ll_delivery_mode, 9);
        sViewsWithIds.put(R.id.tv_delivery_mode, 10);
        sViewsWithIds.put(R.id.tv_tips_of_delivery_mode, 11);
        sViewsWithIds.put(R.id.ll_address_container, 12);
        sViewsWithIds.put(R.id.ll_no_address, 13);
        sViewsWithIds.put(R.id.ll_have_address, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_mobile, 17);
        sViewsWithIds.put(R.id.recyclerView_goods, 18);
        sViewsWithIds.put(R.id.rl_presell_parent, 19);
        sViewsWithIds.put(R.id.tv_presell_deposit, 20);
        sViewsWithIds.put(R.id.tv_presell_balance, 21);
        sViewsWithIds.put(R.id.tv_presell_balance_description, 22);
        sViewsWithIds.put(R.id.ll_order_details_msg, 23);
        sViewsWithIds.put(R.id.ll_freight_charge, 24);
        sViewsWithIds.put(R.id.tv_freight_charge, 25);
        sViewsWithIds.put(R.id.ll_deposit, 26);
        sViewsWithIds.put(R.id.tv_deposit, 27);
        sViewsWithIds.put(R.id.tv_ship_price, 28);
        sViewsWithIds.put(R.id.ll_leave_message, 29);
        sViewsWithIds.put(R.id.et_leave_message, 30);
        sViewsWithIds.put(R.id.ll_bottom_address_layout, 31);
        sViewsWithIds.put(R.id.tv_bottom_address_msg, 32);
        sViewsWithIds.put(R.id.checkout_submit_footer, 33);
        sViewsWithIds.put(R.id.tv_total, 34);
        sViewsWithIds.put(R.id.ll_bottom_agree_msg, 35);
        sViewsWithIds.put(R.id.tv_jicai_rule_msg, 36);
        sViewsWithIds.put(R.id.tv_submit, 37);
    }

    public CheckoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the bindings array size: the highest slot, 37, plus one. Adding an id with slot 38
        // would require raising this count, or the array write would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings slots must be passed in exactly the order of the base constructor's parameters,
     * because every argument is positional. Each cast throws ClassCastException if the layout puts
     * a different view type at that slot.
     */
    public CheckoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[17]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            );
        // These three views come from slots 0 to 2 and carry binding tags from the layout;
        // clearing the tags frees setTag for app code.
        this.llDistributionMode.setTag(null);
        this.llPaymentMethod.setTag(null);
        this.llRootView.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock because a rebind request and
        // executeBindings can run on different threads. Bit 0x1 is the only bit, since there are
        // no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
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
}
