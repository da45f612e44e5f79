/*
 * Wires up the store search screen's 37 views for SearchGoodsBinding2. The static table gives each
 * view id a slot, and mapBindings fills a 38-slot array from the layout in one walk. The private
 * constructor casts slots 1 to 37 into the superclass constructor's parameters in order.
 * setVariable refuses every id, onFieldChange reports no change and executeBindings writes
 * nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_store_search: no variables, the views by id. */
public class SearchGoodsBinding2Impl extends SearchGoodsBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are in alphabetical order and numbered 1 to 37 with no gaps. Inserting a view shifts
        // every later slot, and each matching cast below must shift with it.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.back_iv1, 2);
        sViewsWithIds.put(R.id.comprehensive_sort_indicator, 3);
        sViewsWithIds.put(R.id.comprehensive_sort_ll, 4);
        sViewsWithIds.put(R.id.comprehensive_sort_tv, 5);
        sViewsWithIds.put(R.id.delete_history, 6);
        sViewsWithIds.put(R.id.discover_tv, 7);
        sViewsWithIds.put(R.id.eye_close_iv, 8);
        sViewsWithIds.put(R.id.eye_open_iv, 9);
        sViewsWithIds.put(R.id.good_layout, 10);
        sViewsWithIds.put(R.id.image_down, 11);
        sViewsWithIds.put(R.id.image_up, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.layout_empty, 14);
        sViewsWithIds.put(R.id.ll_search_discover, 15);
        sViewsWithIds.put(R.id.mFlowLayout, 16);
        sViewsWithIds.put(R.id.price_indicator, 17);
        sViewsWithIds.put(R.id.price_ll, 18);
        sViewsWithIds.put(R.id.price_tv, 19);
        sViewsWithIds.put(R.id.rl_gridview_refresh, 20);
        sViewsWithIds.put(R.id.rv_goods, 21);
        sViewsWithIds.put(R.id.sales_volume_indicator, 22);
        sViewsWithIds.put(R.id.sales_volume_ll, 23);
        sViewsWithIds.put(R.id.sales_volume_tv, 24);
        sViewsWithIds.put(R.id.search_discover_gv, 25);
        sViewsWithIds.put(R.id.search_et, 26);
        sViewsWithIds.put(R.id.search_history_layout, 27);
        sViewsWithIds.put(R.id.search_history_parent_ll, 28);
        sViewsWithIds.put(R.id.search_ll, 29);
        sViewsWithIds.put(R.id.search_result_parent_ll, 30);
        sViewsWithIds.put(R.id.search_tv, 31);
        sViewsWithIds.put(R.id.show_type_iv, 32);
        sViewsWithIds.put(R.id.text_keywords, 33);
        sViewsWithIds.put(R.id.tip_tv, 34);
        sViewsWithIds.put(R.id.tv_empty_des1, 35);
        sViewsWithIds.put(R.id.tv_empty_des2, 36);
        sViewsWithIds.put(R.id.tv_tip_hint, 37);
    }

    public SearchGoodsBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root plus 37 ids; null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private SearchGoodsBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot. Slots 3, 17 and 22 are plain Views, 16 a ZFlowLayout, 20 a
        // SmartRefreshLayout, 21 a RecyclerView and 25 a MyGridView. If a slot's view has another
        // type, the cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.evdania.ddshop.widget.MyGridView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]);
        // Tags the root with this binding so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks nothing dirty and requests no rebind, so construction schedules none.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views here; their content is set through the fields.
     */
    @Override
    protected void executeBindings() {
    }
}
