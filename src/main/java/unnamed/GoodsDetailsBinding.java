/*
 * Concrete data binding for the goods details screen. A static table maps 77 view ids to slots in
 * a 78-entry array, and the constructor casts each slot to its view type and hands them all to the
 * base class. A dirty-flag field tracks pending rebinds. The layout binds no variables or
 * observable fields, so invalidation only raises a flag and executeBindings only clears it. The
 * second constructor expects an array already laid out in this slot order.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsDetailsBinding extends GoodsDetailsBindingBase  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left out of this table and is
     * cast to the status view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below 78, the array length given to mapBindings; a
        // reused slot would overwrite a view, and a larger one would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.content_view, 1);
        sViewsWithIds.put(ViewIds4.refreshLayout, 2);
        sViewsWithIds.put(ViewIds4.scrollView, 3);
        sViewsWithIds.put(ViewIds4.container, 4);
        sViewsWithIds.put(ViewIds4.ll_goods_container, 5);
        sViewsWithIds.put(ViewIds4.banner_parent, 6);
        sViewsWithIds.put(ViewIds4.banner, 7);
        sViewsWithIds.put(ViewIds4.sll_details_vr, 8);
        sViewsWithIds.put(ViewIds4.sll_details_play, 9);
        sViewsWithIds.put(ViewIds4.tv_play_duration, 10);
        sViewsWithIds.put(ViewIds4.viewfilpper_order_list, 11);
        sViewsWithIds.put(ViewIds4.rl_full_kill_sale, 12);
        sViewsWithIds.put(ViewIds4.iv_full_kill_sale, 13);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_format_shop_price, 14);
        sViewsWithIds.put(ViewIds4.tv_goods_unit, 15);
        sViewsWithIds.put(ViewIds4.ll_un_finish, 16);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_day_decade, 17);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_day, 18);
        sViewsWithIds.put(ViewIds4.tv_full_kill_show_day, 19);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_hour_decade, 20);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_hour, 21);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_minute_decade, 22);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_minute, 23);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_second_decade, 24);
        sViewsWithIds.put(ViewIds4.tv_full_kill_sale_second, 25);
        sViewsWithIds.put(ViewIds4.ll_is_finish, 26);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 27);
        sViewsWithIds.put(ViewIds4.tv_goods_subtitle, 28);
        sViewsWithIds.put(ViewIds4.recyclerview_jicai_ladder, 29);
        sViewsWithIds.put(ViewIds4.recyclerview_jicai_msg, 30);
        sViewsWithIds.put(ViewIds4.ll_address_to_area, 31);
        sViewsWithIds.put(ViewIds4.tv_to_address, 32);
        sViewsWithIds.put(ViewIds4.ll_freight, 33);
        sViewsWithIds.put(ViewIds4.tv_freight_number, 34);
        sViewsWithIds.put(ViewIds4.tv_freight_desc, 35);
        sViewsWithIds.put(ViewIds4.srl_image, 36);
        sViewsWithIds.put(ViewIds4.iv_comment_shop_icon, 37);
        sViewsWithIds.put(ViewIds4.tv_comment_shop_name, 38);
        sViewsWithIds.put(ViewIds4.srb_star, 39);
        sViewsWithIds.put(ViewIds4.iv_go_to_shop, 40);
        sViewsWithIds.put(ViewIds4.constraintLayout1, 41);
        sViewsWithIds.put(ViewIds4.stv_shop_kefu, 42);
        sViewsWithIds.put(ViewIds4.constraintLayout2, 43);
        sViewsWithIds.put(ViewIds4.stv_shop_go, 44);
        sViewsWithIds.put(ViewIds4.ll_act_desc, 45);
        sViewsWithIds.put(ViewIds4.ll_act_desc_title, 46);
        sViewsWithIds.put(ViewIds4.ll_goods_details, 47);
        sViewsWithIds.put(ViewIds4.ll_details_title, 48);
        sViewsWithIds.put(ViewIds4.ll_tab, 49);
        sViewsWithIds.put(ViewIds4.ll_tab_view, 50);
        sViewsWithIds.put(ViewIds4.tv_tab_goods, 51);
        sViewsWithIds.put(ViewIds4.tv_tab_comment, 52);
        sViewsWithIds.put(ViewIds4.tab_indicator, 53);
        sViewsWithIds.put(ViewIds4.ll_title_bg, 54);
        sViewsWithIds.put(ViewIds4.title_bar, 55);
        sViewsWithIds.put(ViewIds4.iv_white_back, 56);
        sViewsWithIds.put(ViewIds4.iv_black_back, 57);
        sViewsWithIds.put(ViewIds4.tv_title_text, 58);
        sViewsWithIds.put(ViewIds4.iv_white_share, 59);
        sViewsWithIds.put(ViewIds4.iv_black_share, 60);
        sViewsWithIds.put(ViewIds4.iv_white_navigation, 61);
        sViewsWithIds.put(ViewIds4.iv_black_navigation, 62);
        sViewsWithIds.put(ViewIds4.viewpager, 63);
        sViewsWithIds.put(ViewIds4.image_living, 64);
        sViewsWithIds.put(ViewIds4.ll_back_to_yuanqi, 65);
        sViewsWithIds.put(ViewIds4.ll_bottom, 66);
        sViewsWithIds.put(ViewIds4.view_bottom_line, 67);
        sViewsWithIds.put(ViewIds4.tv_desc_bottom, 68);
        sViewsWithIds.put(ViewIds4.ll_bottom_address_layout, 69);
        sViewsWithIds.put(ViewIds4.tv_bottom_address_msg, 70);
        sViewsWithIds.put(ViewIds4.stv_change_address, 71);
        sViewsWithIds.put(ViewIds4.cl_bottom_btn, 72);
        sViewsWithIds.put(ViewIds4.rtv_bottom_shop, 73);
        sViewsWithIds.put(ViewIds4.rtv_bottom_im, 74);
        sViewsWithIds.put(ViewIds4.rl_bottom_car, 75);
        sViewsWithIds.put(ViewIds4.tv_add_car, 76);
        // The last slot is 77, which together with slot 0 accounts for all 78 entries.
        sViewsWithIds.put(ViewIds4.tv_goods_buy, 77);
    }

    public GoodsDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root, fills a 78-entry array using the id table, then
        // delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed type, so if a view's class changes in the layout without a
     * matching change here, construction fails with ClassCastException.
     */
    public GoodsDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields because the layout watches none. The casts below follow
        // the base constructor's parameter order, not slot order: slot 7 comes first and slot 6
        // second, and slot 0 is cast to MultipleStatusView and becomes statusView.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[60]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[74]
            , (com.ts_xiaoa.ts_widget.RichTextView) bindings[73]
            , (com.evdania.ddshop.widget.ObservableScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[39]
            , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[36]
            , (common.MultipleStatusView) bindings[0]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[76]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[38]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[68]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[77]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[67]
            , (android.widget.ViewFlipper) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[63]
            );
        // Clears any tag left on the status view; setRootTag then attaches this binding to the
        // root view.
        this.statusView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight away, replacing the all-ones
        // initial flag value with 1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings. The write is synchronized because hasPendingBindings and executeBindings
     * read and clear the flag under the same monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; only the flag write is guarded.
        requestRebind();
    }

    /**
     * Returns true from the moment a flag is set until executeBindings clears it; for example,
     * right after construction mDirtyFlags is 1, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the method returns true for any
     * id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, binding only resets the dirty flags to 0, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
