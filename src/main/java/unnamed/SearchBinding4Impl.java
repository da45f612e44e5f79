/*
 * Fills SearchBinding4's sixteen view fields for the coupon goods search screen. mapBindings walks
 * the layout once and places each view whose id is in the static table at that table's slot. The
 * private constructor then passes slots 1 to 16, each cast to its type, to the superclass in
 * order. setVariable rejects every id, onFieldChange reports no change and executeBindings writes
 * nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Binding for {@code coupon_search_goods_activity}: view references only, no variables.
 */
public class SearchBinding4Impl extends SearchBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The layout includes no other layouts, so mapBindings is given null.
        INCLUDES = null;
        // Each id's slot must equal the bindings[] index cast for that view below. A mismatch puts
        // the wrong view in a field or throws ClassCastException when its type differs.
        VIEWS_WITH_IDS.put(R.id.back_iv, 1);
        VIEWS_WITH_IDS.put(R.id.back_iv1, 2);
        VIEWS_WITH_IDS.put(R.id.good_layout, 3);
        VIEWS_WITH_IDS.put(R.id.multiple_status_view, 4);
        VIEWS_WITH_IDS.put(R.id.rl_gridview_refresh, 5);
        VIEWS_WITH_IDS.put(R.id.search_et, 6);
        VIEWS_WITH_IDS.put(R.id.search_history_parent_ll, 7);
        VIEWS_WITH_IDS.put(R.id.search_ll, 8);
        VIEWS_WITH_IDS.put(R.id.search_result_gv, 9);
        VIEWS_WITH_IDS.put(R.id.search_result_parent_ll, 10);
        VIEWS_WITH_IDS.put(R.id.search_tv, 11);
        VIEWS_WITH_IDS.put(R.id.shop_recycler, 12);
        VIEWS_WITH_IDS.put(R.id.show_type_iv, 13);
        VIEWS_WITH_IDS.put(R.id.text_keywords, 14);
        VIEWS_WITH_IDS.put(R.id.text_keywords_hint, 15);
        VIEWS_WITH_IDS.put(R.id.tip_tv, 16);
    }

    public SearchBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus the sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (MultipleStatusView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (GridView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
