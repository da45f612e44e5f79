/*
 * Binds a fixed auction-detail screen layout to typed view references, with no data variables. The
 * static table gives each identified view a slot. The first constructor walks the inflated view
 * tree into a 94-slot array, and the second casts each slot and hands the views to the parent
 * binding's fields. After construction, the dirty-flag field drives the rebind cycle:
 * invalidateAll marks it dirty and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. No observable fields or variables are
 * tracked, so the views are only reached through the parent's fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for AuctionDetailBinding; every view field lives in the parent and is set once
 * in the constructor.
 */
public class AuctionDetailBinding2 extends AuctionDetailBinding{
    /**
     * No included layouts are registered, so mapBindings gets null for the include table and every
     * slot comes from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; it is filled once in the
     * static block, shared by all instances and read by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Bit flags for pending work, guarded by this object's lock. -1 marks every bit dirty, but the
     * constructor replaces it with 1 through invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots start at 1 because slot 0 holds the root view. Each id must appear once: a second
        // put with the same id would overwrite the earlier slot and leave that slot empty. For
        // example, tv_price is stored at slot 7, so the constructor reads that TextView from
        // bindings[7].
        sViewsWithIds.put(ViewIds4.refreshLayout, 1);
        sViewsWithIds.put(ViewIds4.scrollView, 2);
        sViewsWithIds.put(ViewIds4.container, 3);
        sViewsWithIds.put(ViewIds4.ll_goods_container, 4);
        sViewsWithIds.put(ViewIds4.banner, 5);
        sViewsWithIds.put(ViewIds4.rl_auction_ing, 6);
        sViewsWithIds.put(ViewIds4.tv_price, 7);
        sViewsWithIds.put(ViewIds4.tv_amout, 8);
        sViewsWithIds.put(ViewIds4.ll_count_down, 9);
        sViewsWithIds.put(ViewIds4.tv_time_title, 10);
        sViewsWithIds.put(ViewIds4.ll_day_layout, 11);
        sViewsWithIds.put(ViewIds4.tv_day_decade, 12);
        sViewsWithIds.put(ViewIds4.tv_day_tip_msg, 13);
        sViewsWithIds.put(ViewIds4.tv_hour_decade, 14);
        sViewsWithIds.put(ViewIds4.tv_minute_decade, 15);
        sViewsWithIds.put(ViewIds4.tv_second_decade, 16);
        sViewsWithIds.put(ViewIds4.ll_goods_info, 17);
        sViewsWithIds.put(ViewIds4.ll_collect_group, 18);
        sViewsWithIds.put(ViewIds4.tv_shop_sign, 19);
        sViewsWithIds.put(ViewIds4.tv_set_notice, 20);
        sViewsWithIds.put(ViewIds4.tv_apply_number, 21);
        sViewsWithIds.put(ViewIds4.tv_onlookers, 22);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 23);
        sViewsWithIds.put(ViewIds4.ll_logs, 24);
        sViewsWithIds.put(ViewIds4.tv_count, 25);
        sViewsWithIds.put(ViewIds4.ll_logs_title_all, 26);
        sViewsWithIds.put(ViewIds4.ll_logs_title_part, 27);
        sViewsWithIds.put(ViewIds4.recyclerView_logs, 28);
        sViewsWithIds.put(ViewIds4.tv_logs_detail, 29);
        sViewsWithIds.put(ViewIds4.tv_bidding_number, 30);
        sViewsWithIds.put(ViewIds4.ll_rules, 31);
        sViewsWithIds.put(ViewIds4.rv_rules, 32);
        sViewsWithIds.put(ViewIds4.tv_rules_detail, 33);
        sViewsWithIds.put(ViewIds4.iv_bidding_icon, 34);
        sViewsWithIds.put(ViewIds4.srl_image, 35);
        sViewsWithIds.put(ViewIds4.iv_comment_shop_icon, 36);
        sViewsWithIds.put(ViewIds4.tv_comment_shop_name, 37);
        sViewsWithIds.put(ViewIds4.srb_star, 38);
        sViewsWithIds.put(ViewIds4.iv_go_to_shop, 39);
        sViewsWithIds.put(ViewIds4.constraintLayout1, 40);
        sViewsWithIds.put(ViewIds4.tv_shop_attention_count, 41);
        sViewsWithIds.put(ViewIds4.tv_shop_attention, 42);
        sViewsWithIds.put(ViewIds4.stv_shop_kefu, 43);
        sViewsWithIds.put(ViewIds4.constraintLayout2, 44);
        sViewsWithIds.put(ViewIds4.tv_shop_goods_count, 45);
        sViewsWithIds.put(ViewIds4.tv_shop_good, 46);
        sViewsWithIds.put(ViewIds4.stv_shop_go, 47);
        sViewsWithIds.put(ViewIds4.ll_details, 48);
        sViewsWithIds.put(ViewIds4.ll_specification, 49);
        sViewsWithIds.put(ViewIds4.wv_details, 50);
        sViewsWithIds.put(ViewIds4.ll_deposit_notice, 51);
        sViewsWithIds.put(ViewIds4.wv_deposit_notice, 52);
        sViewsWithIds.put(ViewIds4.ll_seller_promise, 53);
        sViewsWithIds.put(ViewIds4.wv_seller_promise, 54);
        sViewsWithIds.put(ViewIds4.ll_other_helps, 55);
        sViewsWithIds.put(ViewIds4.wv_other_helps, 56);
        sViewsWithIds.put(ViewIds4.view_title, 57);
        sViewsWithIds.put(ViewIds4.iv_white_back, 58);
        sViewsWithIds.put(ViewIds4.iv_black_back, 59);
        sViewsWithIds.put(ViewIds4.iv_white_share, 60);
        sViewsWithIds.put(ViewIds4.iv_black_share, 61);
        sViewsWithIds.put(ViewIds4.iv_white_navigation, 62);
        sViewsWithIds.put(ViewIds4.iv_black_navigation, 63);
        sViewsWithIds.put(ViewIds4.cl_right_kefu_layout, 64);
        sViewsWithIds.put(ViewIds4.iv_right_kefu_icon, 65);
        sViewsWithIds.put(ViewIds4.tv_right_kefu_name, 66);
        sViewsWithIds.put(ViewIds4.cl_bottom_btn, 67);
        sViewsWithIds.put(ViewIds4.ll_order, 68);
        sViewsWithIds.put(ViewIds4.tv_order, 69);
        sViewsWithIds.put(ViewIds4.tv_apply_success, 70);
        sViewsWithIds.put(ViewIds4.ll_auction_end_bottom, 71);
        sViewsWithIds.put(ViewIds4.tv_auction_end_bottom_award_count, 72);
        sViewsWithIds.put(ViewIds4.tv_auction_end_bottom_desc, 73);
        sViewsWithIds.put(ViewIds4.tv_time, 74);
        sViewsWithIds.put(ViewIds4.ll_bidding_ing_count_part, 75);
        sViewsWithIds.put(ViewIds4.tv_bidding_ing_count_current_price, 76);
        sViewsWithIds.put(ViewIds4.ll_bidding_ing_plus_minus_part, 77);
        sViewsWithIds.put(ViewIds4.iv_minus_count_part, 78);
        sViewsWithIds.put(ViewIds4.et_num_count_part, 79);
        sViewsWithIds.put(ViewIds4.iv_plus_count_part, 80);
        sViewsWithIds.put(ViewIds4.tv_bidding_ing_count_increment, 81);
        sViewsWithIds.put(ViewIds4.ll_bidding_ing_bid_price, 82);
        sViewsWithIds.put(ViewIds4.tv_bidding_ing_bid, 83);
        sViewsWithIds.put(ViewIds4.iv_minus, 84);
        sViewsWithIds.put(ViewIds4.et_num_price, 85);
        sViewsWithIds.put(ViewIds4.iv_plus, 86);
        sViewsWithIds.put(ViewIds4.tv_add_auction, 87);
        sViewsWithIds.put(ViewIds4.ll_bidding_ing_count_diesel, 88);
        sViewsWithIds.put(ViewIds4.iv_minus_count_diesel, 89);
        sViewsWithIds.put(ViewIds4.et_num_count_diesel, 90);
        sViewsWithIds.put(ViewIds4.iv_plus_count_diesel, 91);
        sViewsWithIds.put(ViewIds4.tv_add_auction_diesel, 92);
        // The highest slot is 93, which is why the constructor asks mapBindings for 94 slots (0
        // through 93).
        sViewsWithIds.put(ViewIds4.top_frameview, 93);
    }

    /**
     * Inflation entry point. mapBindings searches the tree under root, puts the root in slot 0 and
     * each view whose id is in sViewsWithIds at its mapped slot, then delegates to the array
     * constructor.
     */
    public AuctionDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array already filled by mapBindings; a slot with no view stays null, and
     * casting null passes null on to the parent.
     */
    public AuctionDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which tracks none.
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // each cast must name the real class of the view in that slot or construction fails with a
        // ClassCastException. Swapping two lines of the same type compiles but gives the fields
        // the wrong views.
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[5]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[90]
            , (android.widget.EditText) bindings[79]
            , (android.widget.EditText) bindings[85]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[61]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[2]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[38]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[93]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[8]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[21]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[22]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[57]
            , (android.webkit.WebView) bindings[52]
            , (android.webkit.WebView) bindings[50]
            , (android.webkit.WebView) bindings[56]
            , (android.webkit.WebView) bindings[54]
            );
        // Clears the tag on the view held by the parent's rlRootView field. setRootTag then
        // attaches this binding to root so it can be found from the view.
        this.rlRootView.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested; it
        // leaves hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes take the same lock as the readers in hasPendingBindings and executeBindings,
        // so updates from different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the scheduled rebind ends in executeBindings, which clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is neither stored nor checked,
        // and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no field update triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step: there are no expressions, so no view
            // is updated here.
            mDirtyFlags = 0;
        }
    }
}
