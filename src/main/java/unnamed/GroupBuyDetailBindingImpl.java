/*
 * Exposes the group-buy detail layout's views and binds no data. The static table gives each view
 * id a slot in the array that mapBindings fills, and the constructor casts those slots into the
 * base class fields. A dirty flag is set to 1 by invalidateAll and reset to 0 by executeBindings.
 * hasPendingBindings reports only that flag, and no observable fields are watched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the group-buy detail layout (activity_goods_spell_group_detail_layout): its views by id, no variables. */
public class GroupBuyDetailBindingImpl extends GroupBuyDetailBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings gets nothing for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array: indices 1 to 37 match the casts in the
     * constructor, and index 0 is the view whose tag the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.content_view, 1);
        sViewsWithIds.put(ViewIds.is_dd_xh_tv, 2);
        sViewsWithIds.put(ViewIds.iv_back, 3);
        sViewsWithIds.put(ViewIds.iv_goods_thumb, 4);
        sViewsWithIds.put(ViewIds.iv_group, 5);
        sViewsWithIds.put(ViewIds.iv_group_default, 6);
        sViewsWithIds.put(ViewIds.ll_day_layout, 7);
        sViewsWithIds.put(ViewIds.ll_goods, 8);
        sViewsWithIds.put(ViewIds.ll_group_rule, 9);
        sViewsWithIds.put(ViewIds.ll_group_tag, 10);
        sViewsWithIds.put(ViewIds.ll_portrait, 11);
        sViewsWithIds.put(ViewIds.ll_shop_limit_time, 12);
        sViewsWithIds.put(ViewIds.recycler_view, 13);
        sViewsWithIds.put(ViewIds.status_view, 14);
        sViewsWithIds.put(ViewIds.title_layout, 15);
        sViewsWithIds.put(ViewIds.tv_act_type, 16);
        sViewsWithIds.put(ViewIds4.tv_btn, 17);
        sViewsWithIds.put(ViewIds4.tv_btn1, 18);
        sViewsWithIds.put(ViewIds.tv_day_decade, 19);
        sViewsWithIds.put(ViewIds.tv_ellipsis, 20);
        sViewsWithIds.put(ViewIds.tv_goods_attrs, 21);
        sViewsWithIds.put(ViewIds.tv_goods_name, 22);
        sViewsWithIds.put(ViewIds4.tv_group_spell, 23);
        sViewsWithIds.put(ViewIds.tv_hour_decade, 24);
        sViewsWithIds.put(ViewIds.tv_limit_area, 25);
        sViewsWithIds.put(ViewIds.tv_minute_decade, 26);
        sViewsWithIds.put(ViewIds.tv_msg, 27);
        sViewsWithIds.put(ViewIds.tv_msg_day_tip, 28);
        sViewsWithIds.put(ViewIds.tv_people_number, 29);
        sViewsWithIds.put(ViewIds.tv_price_format, 30);
        sViewsWithIds.put(ViewIds.tv_second_decade, 31);
        sViewsWithIds.put(ViewIds.tv_shop_price_format, 32);
        sViewsWithIds.put(ViewIds.tv_shop_sign, 33);
        sViewsWithIds.put(ViewIds.tv_title, 34);
        sViewsWithIds.put(ViewIds.tv_unit, 35);
        sViewsWithIds.put(ViewIds.tv_unit_s, 36);
        sViewsWithIds.put(ViewIds.view_divider_line, 37);
    }

    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll; afterwards it only
     * moves between 1 and 0.
     */
    private long mDirtyFlags = -1L;

    public GroupBuyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, slot 0 plus the 37 ids in the table; it must stay above the
        // largest index in the table or mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public GroupBuyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the base constructor's
        // parameter order, and each slot's type must match the view the layout declares under that
        // id, or the cast fails when the binding is built.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView) bindings[5]
                , (zhangphil.iosdialog.widget.CircleImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (common.MultipleStatusView) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.view.View) bindings[37]
        );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written while holding this binding's monitor, the same lock
        // hasPendingBindings and executeBindings take.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings, then false.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no binding expressions are evaluated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
