/*
 * Binding for a goods-detail layout with no bound data. Its 67 id-tagged views and the root fill a
 * 68-slot array, which the second constructor casts to each widget's class and passes to the base
 * class. Dirty tracking is a single flag, set on construction and cleared by executeBindings,
 * which evaluates nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GoodsDetailBindingImpl extends GoodDetailsTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because index 0 holds the root element; each put ties a view id to the
        // array slot the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        // banner_parent, banner and rv_banner_indicator take slots 1 to 3; the constructor passes
        // slot 2 before slot 1 because the base signature orders them that way.
        sViewsWithIds.put(ViewIds4.banner_parent, 1);
        sViewsWithIds.put(ViewIds4.banner, 2);
        sViewsWithIds.put(ViewIds4.rv_banner_indicator, 3);
        sViewsWithIds.put(ViewIds4.iv_details_good_thumb, 4);
        sViewsWithIds.put(ViewIds4.iv_details_play, 5);
        sViewsWithIds.put(ViewIds4.tv_video, 6);
        sViewsWithIds.put(ViewIds4.tv_gallery, 7);
        sViewsWithIds.put(ViewIds4.tv_vr, 8);
        sViewsWithIds.put(ViewIds4.tv_comment, 9);
        sViewsWithIds.put(ViewIds4.tv_ask, 10);
        sViewsWithIds.put(ViewIds4.rl_top_round_ui, 11);
        sViewsWithIds.put(ViewIds4.iv_act_ad, 12);
        sViewsWithIds.put(ViewIds4.state_subsidies_discount, 13);
        sViewsWithIds.put(ViewIds4.tv_desc_subsidies, 14);
        sViewsWithIds.put(ViewIds4.tv_state_subsidies_discount, 15);
        // rl_countdown is followed by slots 17 to 25, where day, hour, minute and second each have
        // a _decade view and a unit view, with tv_full_kill_show_day at 19 between the day and
        // hour pairs.
        sViewsWithIds.put(ViewIds4.rl_countdown, 16);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_day_decade, 17);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_day, 18);
        sViewsWithIds.put(ViewIds4.tv_full_kill_show_day, 19);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_hour_decade, 20);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_hour, 21);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_minute_decade, 22);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_minute, 23);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_second_decade, 24);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_second, 25);
        sViewsWithIds.put(ViewIds4.ll_specification, 26);
        sViewsWithIds.put(ViewIds4.tv_specification, 27);
        sViewsWithIds.put(ViewIds4.rv_specification, 28);
        // Slots 29 to 43 cover the price area; the group price has a right-hand set (34 to 37) and
        // a bottom set (38 to 41), each with a title, a price and a min-amount view.
        sViewsWithIds.put(ViewIds4.ll_price_parent, 29);
        sViewsWithIds.put(ViewIds4.tv_no_price, 30);
        sViewsWithIds.put(ViewIds4.rl_group_price_single, 31);
        sViewsWithIds.put(ViewIds4.tv_group_act_price_name, 32);
        sViewsWithIds.put(ViewIds4.tv_sku_goods_group_price, 33);
        sViewsWithIds.put(ViewIds4.ll_group_price_right, 34);
        sViewsWithIds.put(ViewIds4.tv_group_price_title_right, 35);
        sViewsWithIds.put(ViewIds4.tv_group_price_right, 36);
        sViewsWithIds.put(ViewIds4.tv_min_amount_right, 37);
        sViewsWithIds.put(ViewIds4.ll_group_price_bottom, 38);
        sViewsWithIds.put(ViewIds4.tv_group_price_title_bottom, 39);
        sViewsWithIds.put(ViewIds4.tv_group_price_bottom, 40);
        sViewsWithIds.put(ViewIds4.tv_min_amount_bottom, 41);
        sViewsWithIds.put(ViewIds4.ll_group_general, 42);
        sViewsWithIds.put(ViewIds4.mFlowLayout_price_nine, 43);
        sViewsWithIds.put(ViewIds4.ll_vip, 44);
        sViewsWithIds.put(ViewIds4.tv_vip_money, 45);
        sViewsWithIds.put(ViewIds4.tv_vip_rank_name, 46);
        sViewsWithIds.put(ViewIds4.ll_group_status, 47);
        sViewsWithIds.put(ViewIds4.iv_group_avatar, 48);
        sViewsWithIds.put(ViewIds4.tv_group_status, 49);
        // Slots 50 to 55 hold two state-subsidy groups: a name and value at 51 and 52 inside the
        // layout at 50, and a title and value at 54 and 55 inside the layout at 53.
        sViewsWithIds.put(ViewIds4.ll_state_subsidies_price, 50);
        sViewsWithIds.put(ViewIds4.tv_state_subsidies_price_name, 51);
        sViewsWithIds.put(ViewIds4.tv_state_subsidies_price, 52);
        sViewsWithIds.put(ViewIds4.ll_state_subsidies_price_right, 53);
        sViewsWithIds.put(ViewIds4.tv_state_subsidies_price_right_title, 54);
        sViewsWithIds.put(ViewIds4.tv_state_subsidies_price_right, 55);
        sViewsWithIds.put(ViewIds4.ll_promote, 56);
        sViewsWithIds.put(ViewIds4.tv_promote_alias, 57);
        sViewsWithIds.put(ViewIds4.ll_apply_promote, 58);
        // The coupon row's layout, list and tv_get_coupon take slots 59 to 61.
        sViewsWithIds.put(ViewIds4.ll_goods_coupon, 59);
        sViewsWithIds.put(ViewIds4.rv_coupon, 60);
        sViewsWithIds.put(ViewIds4.tv_get_coupon, 61);
        sViewsWithIds.put(ViewIds4.sll_shop_sign, 62);
        sViewsWithIds.put(ViewIds4.tv_shop_sign, 63);
        sViewsWithIds.put(ViewIds4.tv_shop_desc, 64);
        sViewsWithIds.put(ViewIds4.iv_shop_clickable, 65);
        // Slot 67 is the highest index, which is why mapBindings below is given a length of 68.
        sViewsWithIds.put(ViewIds4.tv_goods_name, 66);
        sViewsWithIds.put(ViewIds4.tv_goods_subtitle, 67);
    }

    public GoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the root slot 0 plus the 67 ids mapped above; the count must exceed the largest
        // slot, 67.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    public GoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched, which matches
        // onFieldChange always returning false. Casts are checked at run time: if the layout's
        // slot 48 is not a DiscussionAvatarView, ClassCastException is thrown here. Arguments
        // follow the base constructor's parameter order, so the slots appear shuffled (2, 1, 12,
        // 4, 5, ...).
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[48]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[44]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[13]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[61]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[66]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[67]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[49]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[37]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[30]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[57]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[64]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[63]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            );
        // Clears the tag mapBindings matched on this view; setRootTag then records this binding on
        // root so it can be retrieved from the view later.
        this.llParent.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the object lock, like the reads in hasPendingBindings and the
                // reset in executeBindings, so all three see a consistent flag value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next runs, since nothing else clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing, so setting a variable never changes
        // what the views show.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base gets a local field count of 0), so there
        // is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, applying bindings reduces to clearing the flag under
        // the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
