/*
 * Binds a goods detail layout that has no bound variables. A static table gives each layout view
 * ID a slot in a 105-entry array. The first constructor fills that array from the root view, and
 * the second passes the slots to the parent binding's typed view fields. A single dirty flag
 * stands in for rebinding state: invalidateAll sets it and requests a pass, and executeBindings
 * only clears it, so no view is ever written from data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsDetailBinding7 extends GoodsDetailBinding5 {

    /**
     * No included sub-layouts are mapped, so this null is what mapBindings receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is the root view, which the constructor casts to
        // MultipleStatusView. The highest slot here is 104, which is why the array size below is
        // 105.
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array, so renumbering an entry means changing
        // the matching cast in the constructor. For example, slot 1 reaches the parent as a
        // RelativeLayout.
        sViewsWithIds.put(ViewIds.content_view, 1);
        // Slot 2 is cast to SmartRefreshLayout and slot 3 to ObservableScrollView, so those views
        // in the layout must be of those types.
        sViewsWithIds.put(ViewIds.refreshLayout, 2);
        sViewsWithIds.put(ViewIds.scrollView, 3);
        sViewsWithIds.put(ViewIds.container, 4);
        sViewsWithIds.put(ViewIds.ll_goods_container, 5);
        sViewsWithIds.put(ViewIds.banner_parent, 6);
        // Worked example: banner takes slot 7, and the constructor passes bindings[7] as the
        // Banner argument, right after slot 6 as a ConstraintLayout.
        sViewsWithIds.put(ViewIds.banner, 7);
        sViewsWithIds.put(ViewIds.sll_details_vr, 8);
        sViewsWithIds.put(ViewIds.sll_details_play, 9);
        sViewsWithIds.put(ViewIds.tv_play_duration, 10);
        sViewsWithIds.put(ViewIds.tv_no_price, 11);
        sViewsWithIds.put(ViewIds.ll_group_general, 12);
        // Slot 13 is cast to ZFlowLayout and slot 14 to RecyclerView.
        sViewsWithIds.put(ViewIds.mFlowLayout_price_nine, 13);
        sViewsWithIds.put(ViewIds.recyclerView, 14);
        sViewsWithIds.put(ViewIds.ll_vip, 15);
        sViewsWithIds.put(ViewIds.tv_vip_money, 16);
        sViewsWithIds.put(ViewIds.tv_vip_rank_name, 17);
        sViewsWithIds.put(ViewIds.ll_collect_group, 18);
        sViewsWithIds.put(ViewIds.tv_goods_price_presell, 19);
        sViewsWithIds.put(ViewIds.tv_goods_name, 20);
        sViewsWithIds.put(ViewIds.tv_goods_subtitle, 21);
        sViewsWithIds.put(ViewIds.ll_presell_layout, 22);
        sViewsWithIds.put(ViewIds.tv_presell_logistics_desc, 23);
        // Slot 24 is the only slot cast to ProgressBar.
        sViewsWithIds.put(ViewIds.pb_presell_progress, 24);
        sViewsWithIds.put(ViewIds.tv_presell_pb_progress, 25);
        sViewsWithIds.put(ViewIds.tv_presell_join_num, 26);
        sViewsWithIds.put(ViewIds.sll_only_dj, 27);
        sViewsWithIds.put(ViewIds.tv_presell_base_full_payment, 28);
        sViewsWithIds.put(ViewIds.tv_presell_base_full_payment_des, 29);
        sViewsWithIds.put(ViewIds.sll_remain_time, 30);
        sViewsWithIds.put(ViewIds.tv_presell_time, 31);
        sViewsWithIds.put(ViewIds.tv_presell_des_time, 32);
        sViewsWithIds.put(ViewIds.ll_presell_time_layout, 33);
        sViewsWithIds.put(ViewIds.tv_presell_time_title, 34);
        // Slots 35 to 41 come back as one LinearLayout (35) followed by TextViews (36 to 41).
        sViewsWithIds.put(ViewIds.ll_day_layout, 35);
        sViewsWithIds.put(ViewIds.tv_day_decade, 36);
        sViewsWithIds.put(ViewIds.tv_day_tip_msg, 37);
        sViewsWithIds.put(ViewIds.tv_hour_decade, 38);
        sViewsWithIds.put(ViewIds.tv_minute_decade, 39);
        sViewsWithIds.put(ViewIds.tv_second_decade, 40);
        sViewsWithIds.put(ViewIds.tv_presell_start_time, 41);
        sViewsWithIds.put(ViewIds.ll_not_promote, 42);
        sViewsWithIds.put(ViewIds.tv_promote_alias, 43);
        sViewsWithIds.put(ViewIds.tv_apply_promote, 44);
        sViewsWithIds.put(ViewIds.ll_is_promote, 45);
        sViewsWithIds.put(ViewIds.tv_promote_info_alias, 46);
        sViewsWithIds.put(ViewIds.tv_promote_info_price, 47);
        sViewsWithIds.put(ViewIds.tv_promote_info_price_st, 48);
        sViewsWithIds.put(ViewIds.ll_address_to_area, 49);
        sViewsWithIds.put(ViewIds.tv_to_address, 50);
        sViewsWithIds.put(ViewIds.ll_freight, 51);
        sViewsWithIds.put(ViewIds.tv_freight_number, 52);
        sViewsWithIds.put(ViewIds.tv_freight_desc, 53);
        sViewsWithIds.put(ViewIds.ll_comments_container, 54);
        // Slot 55 is cast to ShapeRelativeLayout, slot 56 to RoundImageView and slot 58 to
        // SimpleRatingBar.
        sViewsWithIds.put(ViewIds.srl_image, 55);
        sViewsWithIds.put(ViewIds.iv_comment_shop_icon, 56);
        sViewsWithIds.put(ViewIds.tv_comment_shop_name, 57);
        sViewsWithIds.put(ViewIds.srb_star, 58);
        // Slot 59 is cast to TextView, so this ID must name a TextView or a subclass, whatever its
        // prefix suggests.
        sViewsWithIds.put(ViewIds.iv_go_to_shop, 59);
        sViewsWithIds.put(ViewIds.constraintLayout1, 60);
        sViewsWithIds.put(ViewIds.tv_shop_attention_count, 61);
        sViewsWithIds.put(ViewIds.tv_shop_attention, 62);
        sViewsWithIds.put(ViewIds.stv_shop_kefu, 63);
        sViewsWithIds.put(ViewIds.constraintLayout2, 64);
        sViewsWithIds.put(ViewIds.tv_shop_goods_count, 65);
        sViewsWithIds.put(ViewIds.tv_shop_good, 66);
        sViewsWithIds.put(ViewIds.stv_shop_go, 67);
        sViewsWithIds.put(ViewIds.ll_details_container, 68);
        sViewsWithIds.put(ViewIds.ll_details_title, 69);
        sViewsWithIds.put(ViewIds.ll_attrs_title, 70);
        sViewsWithIds.put(ViewIds.title_bar, 71);
        // Slots 72 and 74 to 78 are all passed as separate ImageViews; slot 73 in between is a
        // TextView.
        sViewsWithIds.put(ViewIds.iv_white_back, 72);
        sViewsWithIds.put(ViewIds.tv_title, 73);
        sViewsWithIds.put(ViewIds.iv_black_back, 74);
        sViewsWithIds.put(ViewIds.iv_white_share, 75);
        sViewsWithIds.put(ViewIds.iv_black_share, 76);
        sViewsWithIds.put(ViewIds.iv_white_navigation, 77);
        sViewsWithIds.put(ViewIds.iv_black_navigation, 78);
        sViewsWithIds.put(ViewIds.cl_recommended, 79);
        // Slot 80 is cast to CardView.
        sViewsWithIds.put(ViewIds.cv_recommended_portrait, 80);
        sViewsWithIds.put(ViewIds.iv_recommended_portrait, 81);
        sViewsWithIds.put(ViewIds.ll_recommended_name_and_id, 82);
        sViewsWithIds.put(ViewIds.tv_recommended_name, 83);
        sViewsWithIds.put(ViewIds.tv_recommended_id, 84);
        sViewsWithIds.put(ViewIds.cl_right_kefu_layout, 85);
        sViewsWithIds.put(ViewIds.iv_right_kefu_icon, 86);
        sViewsWithIds.put(ViewIds.tv_right_kefu_name, 87);
        sViewsWithIds.put(ViewIds.cl_right_share_layout, 88);
        sViewsWithIds.put(ViewIds.iv_right_share_icon, 89);
        sViewsWithIds.put(ViewIds.tv_right_share_name, 90);
        // Slot 91 is a LinearLayout, and slot 92 is passed as a plain View as the parent's last
        // argument.
        sViewsWithIds.put(ViewIds.ll_bottom, 91);
        sViewsWithIds.put(ViewIds.view_bottom_line, 92);
        sViewsWithIds.put(ViewIds.tv_desc_bottom, 93);
        sViewsWithIds.put(ViewIds.ll_bottom_address_layout, 94);
        sViewsWithIds.put(ViewIds.tv_bottom_address_msg, 95);
        sViewsWithIds.put(ViewIds.stv_change_address, 96);
        sViewsWithIds.put(ViewIds.cl_bottom_btn, 97);
        // Slots 98, 99 and 101 are cast to RichTextView, and slot 100 between them to
        // RelativeLayout.
        sViewsWithIds.put(ViewIds.rtv_bottom_shop, 98);
        sViewsWithIds.put(ViewIds.rtv_bottom_im, 99);
        sViewsWithIds.put(ViewIds.rl_bottom_car, 100);
        sViewsWithIds.put(ViewIds.rtv_bottom_car, 101);
        sViewsWithIds.put(ViewIds.stv_pre_sell_bottom_button, 102);
        sViewsWithIds.put(ViewIds.stv_goods_unable_text, 103);
        // This is the top slot. Adding a view means taking slot 105 and raising the array size
        // passed to mapBindings to match.
        sViewsWithIds.put(ViewIds.image_advertising5, 104);
    }

    public GoodsDetailBinding7(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view hierarchy and fills a 105-slot array by ID using the
        // table above; the second constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    public GoodsDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which fits onFieldChange always returning
        // false. Arguments follow the parent constructor's parameter order, not slot order, so
        // each cast must fit both the slot's view and the parameter type. For example, the third
        // view argument is bindings[97], a LinearLayout.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[76]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[100]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[101]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[99]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[98]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[27]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[30]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[58]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[55]
            , (common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[96]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[103]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[102]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[44]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[93]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[48]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[92]
            );
        // Clears any tag on the status view before setRootTag tags the root with this binding.
        this.statusView.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones starting flag is narrowed to 1 and a
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor the writers use, so a flag set by invalidateAll on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable ID and stores nothing; the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there is no bound data, so no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll immediately narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
