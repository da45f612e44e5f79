/*
 * Data binding class for an order detail screen that only looks up views and binds no variables or
 * expressions. A static table maps view ids to slots in an array of 138 views. mapBindings fills
 * that array from the inflated tree, and the second constructor casts each slot and hands the
 * views to the superclass. The dirty-flag field only records whether a rebind is pending:
 * construction marks it dirty and schedules a rebind, and executeBindings clears it without
 * touching any view. setVariable and onFieldChange accept nothing, so no later data change can
 * mark the binding dirty again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.youth.banner.Banner;

import zhangphil.iosdialog.widget.CircleImageView;

public class OrderDetailLayoutBinding extends OrderDetailsBinding {

    /**
     * Null because the layout has no included sub-layouts that need separate bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slots used here run
     * from 1 to 137, and slot 0 is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load, before any constructor can pass the table to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the second constructor reads and casts. For
        // example, title_back goes to slot 2, and bindings[2] is cast to ImageView.
        sViewsWithIds.put(ViewIds.title_layout, 1);
        sViewsWithIds.put(ViewIds.title_back, 2);
        sViewsWithIds.put(ViewIds.title_title, 3);
        sViewsWithIds.put(ViewIds.title_right, 4);
        sViewsWithIds.put(ViewIds.iv_title_right, 5);
        sViewsWithIds.put(ViewIds.tv_share_desc, 6);
        sViewsWithIds.put(ViewIds.nestedScrollView_content, 7);
        sViewsWithIds.put(ViewIds.ll_app_order_sign, 8);
        sViewsWithIds.put(ViewIds.tv_status_and_time, 9);
        sViewsWithIds.put(ViewIds.ll_dealer_layout, 10);
        sViewsWithIds.put(ViewIds.tv_dealer_msg, 11);
        sViewsWithIds.put(ViewIds.ll_order_logistics, 12);
        sViewsWithIds.put(ViewIds.tv_wuliu_title, 13);
        sViewsWithIds.put(ViewIds.ll_logistics_layout, 14);
        sViewsWithIds.put(ViewIds.tv_logistics_context, 15);
        sViewsWithIds.put(ViewIds.tv_logistics_time, 16);
        sViewsWithIds.put(ViewIds.tv_logistics_no_msg, 17);
        sViewsWithIds.put(ViewIds.ll_address_layout, 18);
        sViewsWithIds.put(ViewIds.tv_consignee, 19);
        sViewsWithIds.put(ViewIds.tv_mobile, 20);
        sViewsWithIds.put(ViewIds.tv_address, 21);
        sViewsWithIds.put(ViewIds.ll_store_address_container, 22);
        sViewsWithIds.put(ViewIds.tv_store_name, 23);
        sViewsWithIds.put(ViewIds.tv_store_address, 24);
        sViewsWithIds.put(ViewIds.tv_store_address_contact_person, 25);
        sViewsWithIds.put(ViewIds.tv_store_address_contact_phone, 26);
        sViewsWithIds.put(ViewIds.ll_presell_step, 27);
        sViewsWithIds.put(ViewIds.tv_step_one, 28);
        sViewsWithIds.put(ViewIds.ll_deposit_price, 29);
        sViewsWithIds.put(ViewIds.tv_deposit_price, 30);
        sViewsWithIds.put(ViewIds.tv_step_one_msg, 31);
        sViewsWithIds.put(ViewIds.tv_step_two, 32);
        sViewsWithIds.put(ViewIds.ll_balance_price, 33);
        sViewsWithIds.put(ViewIds.tv_balance_price, 34);
        sViewsWithIds.put(ViewIds.tv_step_two_msg, 35);
        sViewsWithIds.put(ViewIds.ll_group, 36);
        sViewsWithIds.put(ViewIds.iv_group_title_icon, 37);
        sViewsWithIds.put(ViewIds.tv_miss_number, 38);
        sViewsWithIds.put(ViewIds.ll_group_time, 39);
        sViewsWithIds.put(ViewIds.ll_day_layout, 40);
        sViewsWithIds.put(ViewIds.tv_day_decade, 41);
        sViewsWithIds.put(ViewIds.tv_day_msg, 42);
        sViewsWithIds.put(ViewIds.tv_hour_decade, 43);
        sViewsWithIds.put(ViewIds.tv_minute_decade, 44);
        sViewsWithIds.put(ViewIds.tv_second_decade, 45);
        sViewsWithIds.put(ViewIds.ll_group_success, 46);
        sViewsWithIds.put(ViewIds.tv_go_to_group_success, 47);
        sViewsWithIds.put(ViewIds.ll_portrait, 48);
        sViewsWithIds.put(ViewIds.iv_group, 49);
        sViewsWithIds.put(ViewIds.tv_ellipsis, 50);
        sViewsWithIds.put(ViewIds.iv_group_default, 51);
        sViewsWithIds.put(ViewIds.rl_group_operate, 52);
        sViewsWithIds.put(ViewIds.tv_group_operate, 53);
        sViewsWithIds.put(ViewIds.tv_shop_name, 54);
        // Slot 55 is read back as a RecyclerView, so the view with this id must be a RecyclerView
        // or the constructor throws ClassCastException.
        sViewsWithIds.put(ViewIds.recyclerView, 55);
        sViewsWithIds.put(ViewIds.ll_order_details_msg, 56);
        sViewsWithIds.put(ViewIds.ll_top_payable, 57);
        sViewsWithIds.put(ViewIds.tv_top_payable_money, 58);
        sViewsWithIds.put(ViewIds.view_seat1, 59);
        sViewsWithIds.put(ViewIds.tv_order_sn, 60);
        sViewsWithIds.put(ViewIds.tv_order_sn_copy, 61);
        sViewsWithIds.put(ViewIds.view_seat2, 62);
        sViewsWithIds.put(ViewIds.tv_order_status, 63);
        sViewsWithIds.put(ViewIds.ll_order_other_details_msg, 64);
        sViewsWithIds.put(ViewIds.tv_order_add_time, 65);
        sViewsWithIds.put(ViewIds.view_divider_line1, 66);
        sViewsWithIds.put(ViewIds.ll_pay_type, 67);
        sViewsWithIds.put(ViewIds.tv_pay_type, 68);
        sViewsWithIds.put(ViewIds.ll_pay_time, 69);
        sViewsWithIds.put(ViewIds.tv_pay_time, 70);
        sViewsWithIds.put(ViewIds.ll_company_remit, 71);
        sViewsWithIds.put(ViewIds.rl_copy_bank_account, 72);
        sViewsWithIds.put(ViewIds.tv_copy_bank_account, 73);
        sViewsWithIds.put(ViewIds.tv_seller_bank_tips, 74);
        sViewsWithIds.put(ViewIds.tv_seller_com, 75);
        sViewsWithIds.put(ViewIds.tv_bank_account, 76);
        sViewsWithIds.put(ViewIds.tv_open_bank, 77);
        sViewsWithIds.put(ViewIds.tv_open_bank_branch_no, 78);
        sViewsWithIds.put(ViewIds.tv_note, 79);
        sViewsWithIds.put(ViewIds.ll_refund_certificates, 80);
        sViewsWithIds.put(ViewIds.tv_refund_certificates, 81);
        sViewsWithIds.put(ViewIds.ll_pay_detail, 82);
        // Slot 83 is the second RecyclerView slot, and slot 136 further down is the third; each
        // needs a RecyclerView in the layout.
        sViewsWithIds.put(ViewIds.recyclerView_pay_details, 83);
        sViewsWithIds.put(ViewIds.view_divider_line_transport, 84);
        sViewsWithIds.put(ViewIds.ll_transport_type, 85);
        sViewsWithIds.put(ViewIds.tv_delivery_type, 86);
        sViewsWithIds.put(ViewIds.ll_deliverynum, 87);
        sViewsWithIds.put(ViewIds.ll_service_provider_detail, 88);
        sViewsWithIds.put(ViewIds.tv_service_provider_detail, 89);
        sViewsWithIds.put(ViewIds.ll_pickup_point_detail, 90);
        sViewsWithIds.put(ViewIds.tv_pickup_point_detail, 91);
        sViewsWithIds.put(ViewIds.ll_pickup_point_info_detail, 92);
        sViewsWithIds.put(ViewIds.tv_pickup_point_address_detail, 93);
        sViewsWithIds.put(ViewIds.tv_pickup_point_contact_detail, 94);
        sViewsWithIds.put(ViewIds.ll_shipping_time, 95);
        sViewsWithIds.put(ViewIds.tv_shipping_time, 96);
        sViewsWithIds.put(ViewIds.ll_receive_time, 97);
        sViewsWithIds.put(ViewIds.tv_receive_time, 98);
        sViewsWithIds.put(ViewIds.view_divider_line3, 99);
        sViewsWithIds.put(ViewIds.tv_how_oos, 100);
        sViewsWithIds.put(ViewIds.tv_postscript, 101);
        sViewsWithIds.put(ViewIds.sll_bottom_open_msg, 102);
        sViewsWithIds.put(ViewIds.iv_bottom_closp_msg, 103);
        sViewsWithIds.put(ViewIds.ll_goods_youhui, 104);
        sViewsWithIds.put(ViewIds.tv_goods_amount, 105);
        sViewsWithIds.put(ViewIds.ll_money_paid, 106);
        sViewsWithIds.put(ViewIds.tv_money_paid, 107);
        sViewsWithIds.put(ViewIds.ll_deposit_money_paid, 108);
        sViewsWithIds.put(ViewIds.tv_deposit_money_paid_left, 109);
        sViewsWithIds.put(ViewIds.tv_deposit_money_paid, 110);
        sViewsWithIds.put(ViewIds.ll_balance_money_paid, 111);
        sViewsWithIds.put(ViewIds.tv_balance_money_paid_left, 112);
        sViewsWithIds.put(ViewIds.tv_balance_money_paid, 113);
        sViewsWithIds.put(ViewIds.ll_store_subsidies_price, 114);
        sViewsWithIds.put(ViewIds.tv_store_sbusidies_price, 115);
        sViewsWithIds.put(ViewIds.ll_shipping_fee, 116);
        sViewsWithIds.put(ViewIds.tv_shipping_fee, 117);
        sViewsWithIds.put(ViewIds.ll_discount, 118);
        sViewsWithIds.put(ViewIds.tv_discount, 119);
        sViewsWithIds.put(ViewIds.ll_coupon, 120);
        sViewsWithIds.put(ViewIds.tv_coupon, 121);
        sViewsWithIds.put(ViewIds.ll_bounds, 122);
        sViewsWithIds.put(ViewIds.tv_bonus, 123);
        sViewsWithIds.put(ViewIds.ll_intergal, 124);
        sViewsWithIds.put(ViewIds.tv_integral_name, 125);
        sViewsWithIds.put(ViewIds.tv_integral, 126);
        sViewsWithIds.put(ViewIds.ll_group_discount, 127);
        sViewsWithIds.put(ViewIds.tv_group_discount, 128);
        sViewsWithIds.put(ViewIds.ll_total_discount, 129);
        sViewsWithIds.put(ViewIds.tv_total_discount, 130);
        sViewsWithIds.put(ViewIds.tv_order_amount_end, 131);
        sViewsWithIds.put(ViewIds.sll_bottom_close_msg, 132);
        sViewsWithIds.put(ViewIds.ll_bottom_btn, 133);
        sViewsWithIds.put(ViewIds.tv_contract_customer, 134);
        sViewsWithIds.put(ViewIds.tv_contract_plantform_customer, 135);
        // Slots 136 and 137 are the highest in use, which is why the array size passed to
        // mapBindings is 138, covering indices 0 through 137.
        sViewsWithIds.put(ViewIds.recyclerView_recommend, 136);
        // The constructor casts slot 137 to Banner, and it is the first argument handed to the
        // superclass.
        sViewsWithIds.put(ViewIds.banner_ad, 137);
    }

    /**
     * With no variables or expressions there are no views to update, so executing bindings only
     * clears the pending flag.
     */
    @Override
    public void executeBindings() {
        // Locked on this binding, as are hasPendingBindings and invalidateAll, so the flag is read
        // and written consistently when a rebind runs apart from the caller.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1, which is nonzero, so a pending rebind is reported from the start. This
     * initializer runs after the superclass constructor returns and before invalidateAll in the
     * constructor body, so a finished construction leaves the value at 1.
     */
    private long mDirtyFlags = -1;

    /**
     * Any nonzero flag means a rebind is pending. Only executeBindings sets it back to 0, so this
     * returns true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * mapBindings walks the inflated tree under root and returns an array of 138 entries. Views
     * whose ids appear in sViewsWithIds are placed at their mapped slots, and a view not found in
     * the layout leaves a null slot.
     */
    public OrderDetailLayoutBinding(DataBindingComponent component, View root) {
        // sIncludes is null, so no included layouts are mapped.
        this(component, root, mapBindings(component, root, 138, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled array directly; the public two-argument constructor builds it and forwards
     * here.
     */
    public OrderDetailLayoutBinding(DataBindingComponent component, View root,
                                    Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must stay
        // paired with the right parameter. Every cast must match the real view type at that slot,
        // or construction fails with ClassCastException. Slot 0 is cast to FrameLayout and is not
        // listed in sViewsWithIds.
        super(component, root, 0, (Banner) bindings[137]
                , (android.widget.ImageView) bindings[103]
                , (DiscussionAvatarView) bindings[49]
                , (CircleImageView) bindings[51]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[5]
                , (LinearLayout) bindings[18]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
                , (LinearLayout) bindings[111]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[133]
                , (LinearLayout) bindings[122]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[71]
                , (android.widget.FrameLayout) bindings[0]
                , (LinearLayout) bindings[120]
                , (LinearLayout) bindings[40]
                , (RelativeLayout) bindings[10]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[87]
                , (LinearLayout) bindings[108]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[118]
                , (LinearLayout) bindings[104]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[127]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[124]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[106]
                , (LinearLayout) bindings[56]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[82]
                , (LinearLayout) bindings[69]
                , (LinearLayout) bindings[67]
                , (LinearLayout) bindings[90]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[92]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[97]
                , (LinearLayout) bindings[80]
                , (LinearLayout) bindings[88]
                , (LinearLayout) bindings[116]
                , (LinearLayout) bindings[95]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[114]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[129]
                , (LinearLayout) bindings[85]
                , (NestedScrollView) bindings[7]
                , (RecyclerView) bindings[55]
                , (RecyclerView) bindings[83]
                , (RecyclerView) bindings[136]
                , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[72]
                , (RelativeLayout) bindings[52]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[132]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[102]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (ChangeTextSizeView) bindings[21]
                , (ChangeTextSizeView) bindings[113]
                , (ChangeTextSizeView) bindings[112]
                , (ChangeTextSizeView) bindings[34]
                , (android.widget.TextView) bindings[76]
                , (ChangeTextSizeView) bindings[123]
                , (ChangeTextSizeView) bindings[19]
                , (ChangeTextSizeView) bindings[134]
                , (ChangeTextSizeView) bindings[135]
                , (android.widget.TextView) bindings[73]
                , (ChangeTextSizeView) bindings[121]
                , (ChangeTextSizeView) bindings[41]
                , (ChangeTextSizeView) bindings[42]
                , (android.widget.TextView) bindings[11]
                , (ChangeTextSizeView) bindings[86]
                , (ChangeTextSizeView) bindings[110]
                , (ChangeTextSizeView) bindings[109]
                , (ChangeTextSizeView) bindings[30]
                , (ChangeTextSizeView) bindings[119]
                , (TextView) bindings[50]
                , (ChangeTextSizeView) bindings[47]
                , (ChangeTextSizeView) bindings[105]
                , (ChangeTextSizeView) bindings[128]
                , (ChangeTextSizeView) bindings[53]
                , (ChangeTextSizeView) bindings[43]
                , (ChangeTextSizeView) bindings[100]
                , (ChangeTextSizeView) bindings[126]
                , (ChangeTextSizeView) bindings[125]
                , (ChangeTextSizeView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (ChangeTextSizeView) bindings[16]
                , (ChangeTextSizeView) bindings[44]
                , (ChangeTextSizeView) bindings[38]
                , (ChangeTextSizeView) bindings[20]
                , (ChangeTextSizeView) bindings[107]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (ChangeTextSizeView) bindings[65]
                , (android.widget.TextView) bindings[131]
                , (ChangeTextSizeView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (ChangeTextSizeView) bindings[63]
                , (ChangeTextSizeView) bindings[70]
                , (ChangeTextSizeView) bindings[68]
                , (ChangeTextSizeView) bindings[93]
                , (ChangeTextSizeView) bindings[94]
                , (ChangeTextSizeView) bindings[91]
                , (ChangeTextSizeView) bindings[101]
                , (ChangeTextSizeView) bindings[98]
                , (android.widget.TextView) bindings[81]
                , (ChangeTextSizeView) bindings[45]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (ChangeTextSizeView) bindings[89]
                , (android.widget.TextView) bindings[6]
                , (ChangeTextSizeView) bindings[117]
                , (ChangeTextSizeView) bindings[96]
                , (ChangeTextSizeView) bindings[54]
                , (android.widget.TextView) bindings[9]
                , (ChangeTextSizeView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (ChangeTextSizeView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (ChangeTextSizeView) bindings[115]
                , (ChangeTextSizeView) bindings[58]
                , (ChangeTextSizeView) bindings[130]
                , (ChangeTextSizeView) bindings[13]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[99]
                , (android.view.View) bindings[84]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[62]
        );
        // Clears the tag on llContent after the views have been mapped, so a tag used during
        // mapping does not stay on the view.
        this.llContent.setTag(null);
        // Associates root with this binding so it can later be found again from the view.
        setRootTag(root);
        // Marks the new binding dirty and schedules the first, empty, rebind.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock before requesting the rebind, so hasPendingBindings
     * reports true until that rebind runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the scheduling call is not made while holding
        // the lock.
        requestRebind();
    }

    /**
     * Reports success for any variable id but stores nothing, since the layout declares no
     * variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: the binding observes no fields, so a field change never marks it dirty or
     * causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
