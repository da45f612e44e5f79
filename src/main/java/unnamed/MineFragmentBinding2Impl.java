/*
 * Finds the profile tab's views once at construction: the static table gives each view id a slot
 * in a bindings array, mapBindings fills the slots from the inflated tree, and the private
 * constructor casts each slot and passes it in order to the superclass. The layout binds no
 * variables or observable fields, so the update hooks at the end refuse everything or do nothing,
 * and invalidateAll only schedules a rebind that has no work to perform.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_mine.xml for MineFragmentBinding2: its views by id; it binds no variables.
 */
public class MineFragmentBinding2Impl extends MineFragmentBinding2 {
    /**
     * Slot numbers are assigned alphabetically by id starting at 1, because slot 0 holds the root;
     * adding a view shifts every later slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs an R.id with the bindings index the constructor later casts, so the
        // table and the cast list must change together.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.certification_certified, 2);
        sViewsWithIds.put(R.id.certification_not_certify, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.iv_service, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.iv_setting_msg, 7);
        sViewsWithIds.put(R.id.iv_user_head, 8);
        sViewsWithIds.put(R.id.iv_vip_arrows, 9);
        sViewsWithIds.put(R.id.layout_coupon, 10);
        sViewsWithIds.put(R.id.layout_doodoo_coin, 11);
        sViewsWithIds.put(R.id.layout_head, 12);
        sViewsWithIds.put(R.id.layout_red_envelopes, 13);
        sViewsWithIds.put(R.id.layout_score, 14);
        sViewsWithIds.put(R.id.ll_assets, 15);
        sViewsWithIds.put(R.id.ll_attention_goods, 16);
        sViewsWithIds.put(R.id.ll_attention_shops, 17);
        sViewsWithIds.put(R.id.ll_my_asset_data, 18);
        sViewsWithIds.put(R.id.ll_my_order_all, 19);
        sViewsWithIds.put(R.id.ll_setting, 20);
        sViewsWithIds.put(R.id.ll_un_login, 21);
        sViewsWithIds.put(R.id.ll_user_name, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.rl_content_layout, 24);
        sViewsWithIds.put(R.id.rv_data, 25);
        sViewsWithIds.put(R.id.rv_order_mine_item, 26);
        sViewsWithIds.put(R.id.scrollview, 27);
        sViewsWithIds.put(R.id.sll_seller, 28);
        sViewsWithIds.put(R.id.tv_assets_title_name, 29);
        sViewsWithIds.put(R.id.tv_attention_goods, 30);
        sViewsWithIds.put(R.id.tv_attention_shops, 31);
        sViewsWithIds.put(R.id.tv_company_name, 32);
        sViewsWithIds.put(R.id.tv_coupon, 33);
        sViewsWithIds.put(R.id.tv_doodoo_coin, 34);
        sViewsWithIds.put(R.id.tv_integral_name, 35);
        sViewsWithIds.put(R.id.tv_nickname, 36);
        sViewsWithIds.put(R.id.tv_order_title_name, 37);
        sViewsWithIds.put(R.id.tv_red_envelopes, 38);
        sViewsWithIds.put(R.id.tv_score, 39);
        sViewsWithIds.put(R.id.tv_to_login, 40);
        sViewsWithIds.put(R.id.tv_to_regisger, 41);
        sViewsWithIds.put(R.id.tv_username, 42);
        sViewsWithIds.put(R.id.tv_vip, 43);
    }

    public MineFragmentBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 44 slots: the root plus the 43 ids in the table; null means the layout includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private MineFragmentBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, and each cast
        // must match the view's real class in the layout, for example slot 12 as a
        // RadiusLinearLayout and slot 27 as an ObservableScrollView; any mismatch throws a
        // ClassCastException when the fragment inflates.
        super(bindingComponent, root, 0, (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (com.evdania.ddshop.view.custom.RoundImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (com.aries.ui.view.radius.RadiusLinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[22], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23], (android.widget.RelativeLayout) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[25], (androidx.recyclerview.widget.RecyclerView) bindings[26], (com.evdania.ddshop.widget.ObservableScrollView) bindings[27], (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[28], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[29], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[30], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[35], (android.widget.TextView) bindings[36], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[40], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[41], (android.widget.TextView) bindings[42], (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[43]);
        ((View) bindings[0]).setTag(null);
        // Storing the binding on the root lets it be found again from the view.
        setRootTag(root);
        // Runs last, once every field is set.
        invalidateAll();
    }

    /**
     * Empty because no expressions are bound.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; there is no dirty state to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no binding can ever be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is rejected, whatever id is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }
}
