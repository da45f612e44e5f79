/*
 * Binds a goods-details layout by locating its views once and exposing them as typed fields, with
 * no data variables to bind. The static block maps each view id to a slot index. The first
 * constructor has mapBindings fill a 45-slot array from that map, and the second casts each slot
 * to its view type and passes them to the TryGoodsDetailsBinding constructor, with slot 0 being
 * the root scroll view. Dirty flags start with every bit set; invalidateAll reduces them to one
 * bit and requests a rebind, and executeBindings only clears them under the same lock, since
 * nothing is bound.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TryGoodsDetailsBindingImpl extends TryGoodsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 44 and each id is listed once; slot 0 is left for the root view,
        // which is why the array size passed to mapBindings is 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds4.tv_goods_name, 1);
        sViewsWithIds.put(ViewIds4.tv_goods_subtitle, 2);
        sViewsWithIds.put(ViewIds4.tv_market_price, 3);
        sViewsWithIds.put(ViewIds4.tv_market_price_unit, 4);
        sViewsWithIds.put(ViewIds4.tv_try_goods_title, 5);
        sViewsWithIds.put(ViewIds4.tv_try_goods_des, 6);
        sViewsWithIds.put(ViewIds4.ll_try_people_desc, 7);
        sViewsWithIds.put(ViewIds4.tv_apply_number, 8);
        sViewsWithIds.put(ViewIds4.tv_try_people_number, 9);
        sViewsWithIds.put(ViewIds4.tv_try_number, 10);
        sViewsWithIds.put(ViewIds4.ll_try_goods_details_wuliu, 11);
        sViewsWithIds.put(ViewIds4.tv_status_des_wuliu, 12);
        sViewsWithIds.put(ViewIds4.ll_need_login_show, 13);
        sViewsWithIds.put(ViewIds4.ll_try_goods_details_time, 14);
        sViewsWithIds.put(ViewIds4.tv_status_des, 15);
        sViewsWithIds.put(ViewIds4.ll_time_layout, 16);
        sViewsWithIds.put(ViewIds4.ll_day_layout, 17);
        sViewsWithIds.put(ViewIds4.tv_day_decade, 18);
        sViewsWithIds.put(ViewIds4.tv_day_tip_msg, 19);
        sViewsWithIds.put(ViewIds4.tv_hour_decade, 20);
        sViewsWithIds.put(ViewIds4.tv_minute_decade, 21);
        sViewsWithIds.put(ViewIds4.tv_second_decade, 22);
        sViewsWithIds.put(ViewIds4.ll_try_l_progress, 23);
        sViewsWithIds.put(ViewIds4.iv_try_l_progress0, 24);
        sViewsWithIds.put(ViewIds4.slv_try_l_progress_line_0, 25);
        sViewsWithIds.put(ViewIds4.iv_try_l_progress1, 26);
        sViewsWithIds.put(ViewIds4.slv_try_l_progress_line_1, 27);
        sViewsWithIds.put(ViewIds4.iv_try_l_progress2, 28);
        sViewsWithIds.put(ViewIds4.rl_try_goods_get_numbers, 29);
        sViewsWithIds.put(ViewIds4.tv_try_goods_number_title, 30);
        sViewsWithIds.put(ViewIds4.tv_try_goods_get_number_des, 31);
        sViewsWithIds.put(ViewIds4.tv_try_goods_open_prize_des, 32);
        sViewsWithIds.put(ViewIds4.iv_try_goods_if_get_prize, 33);
        sViewsWithIds.put(ViewIds4.rl_try_goods_wait_numbers, 34);
        sViewsWithIds.put(ViewIds4.tv_wait_prize_number, 35);
        sViewsWithIds.put(ViewIds4.ll_try_goods_open_prize_number, 36);
        sViewsWithIds.put(ViewIds4.tv_t_1, 37);
        sViewsWithIds.put(ViewIds4.recyclerview_prize_number_list, 38);
        sViewsWithIds.put(ViewIds4.ll_try_goods_open_prize_person, 39);
        sViewsWithIds.put(ViewIds4.recyclerview_prize_peoplelist, 40);
        sViewsWithIds.put(ViewIds4.ll_try_goods_details, 41);
        sViewsWithIds.put(ViewIds4.web_content, 42);
        sViewsWithIds.put(ViewIds4.ll_price_description, 43);
        sViewsWithIds.put(ViewIds4.tv_price_description, 44);
    }

    public TryGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 45 must be one more than the highest slot in sViewsWithIds (44); a smaller size
        // would leave views out of the array, and the indexing in the next constructor would run
        // past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public TryGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parameter order of TryGoodsDetailsBinding, not the
        // slot numbers: for example, the first ImageView comes from slot 33
        // (iv_try_goods_if_get_prize) and the NestedScrollView from slot 0. The 0 before them is
        // the count of observed local fields passed to ViewDataBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[25]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.webkit.WebView) bindings[42]
            );
        // The root's tag is cleared once mapBindings has read it; setRootTag(root) then links the
        // root view to this binding, and invalidateAll comes last to schedule the first pass.
        nestedScrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting this single bit replaces the all-ones start value, so hasPendingBindings
                // keeps returning true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers gives a consistent view of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set by returning true, although the layout has no
        // variable to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass because this layout declares no expressions;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run after the superclass constructor, and
     * invalidateAll in the constructor then reduces the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
