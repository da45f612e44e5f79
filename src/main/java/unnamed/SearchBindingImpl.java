/*
 * Binds the search layout to its views, with no data expressions. The static table assigns view
 * ids to slots 1 to 41. The one-argument constructor has mapBindings fill a 42-slot array from the
 * view tree, and the second constructor casts each slot for the SearchResultBinding superclass and
 * keeps slot 0 as the root RelativeLayout. A single dirty-flag word, guarded by the instance lock,
 * tracks whether a pass is pending: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchBindingImpl extends SearchResultBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.search_history_parent_ll, 1);
        sViewsWithIds.put(ViewIds4.back_iv, 2);
        sViewsWithIds.put(ViewIds4.search_et, 3);
        sViewsWithIds.put(ViewIds4.iv_keywords_clear_edit, 4);
        sViewsWithIds.put(ViewIds4.search_tv, 5);
        sViewsWithIds.put(ViewIds4.search_history_layout, 6);
        sViewsWithIds.put(ViewIds4.delete_history, 7);
        sViewsWithIds.put(ViewIds4.tv_delete_history, 8);
        sViewsWithIds.put(ViewIds4.mFlowLayout, 9);
        sViewsWithIds.put(ViewIds4.ll_hot_produce, 10);
        sViewsWithIds.put(ViewIds4.mFlowLayout_produce, 11);
        sViewsWithIds.put(ViewIds4.search_result_parent_ll, 12);
        sViewsWithIds.put(ViewIds4.back_iv1, 13);
        sViewsWithIds.put(ViewIds4.search_ll, 14);
        sViewsWithIds.put(ViewIds4.text_keywords, 15);
        sViewsWithIds.put(ViewIds4.iv_keywords_clear, 16);
        sViewsWithIds.put(ViewIds4.ll_tab_content, 17);
        sViewsWithIds.put(ViewIds4.ll_first_tab, 18);
        sViewsWithIds.put(ViewIds4.tv_first_tab, 19);
        sViewsWithIds.put(ViewIds4.iv_first_tab, 20);
        sViewsWithIds.put(ViewIds4.ll_second_tab, 21);
        sViewsWithIds.put(ViewIds4.tv_second_tab, 22);
        sViewsWithIds.put(ViewIds4.iv_second_tab, 23);
        sViewsWithIds.put(ViewIds4.ll_three_tab, 24);
        sViewsWithIds.put(ViewIds4.tv_three_tab, 25);
        sViewsWithIds.put(ViewIds4.iv_three_tab, 26);
        sViewsWithIds.put(ViewIds4.ll_selected_type, 27);
        sViewsWithIds.put(ViewIds4.ll_selected_first_tab, 28);
        sViewsWithIds.put(ViewIds4.tv_selected_first_tab, 29);
        sViewsWithIds.put(ViewIds4.iv_selected_first_tab, 30);
        sViewsWithIds.put(ViewIds4.ll_selected_second_tab, 31);
        sViewsWithIds.put(ViewIds4.tv_selected_second_tab, 32);
        sViewsWithIds.put(ViewIds4.iv_selected_second_tab, 33);
        sViewsWithIds.put(ViewIds4.ll_selected_three_tab, 34);
        sViewsWithIds.put(ViewIds4.tv_selected_three_tab, 35);
        sViewsWithIds.put(ViewIds4.iv_selected_three_tab, 36);
        sViewsWithIds.put(ViewIds4.multiple_status_view, 37);
        sViewsWithIds.put(ViewIds4.refreshLayout, 38);
        sViewsWithIds.put(ViewIds4.good_layout, 39);
        sViewsWithIds.put(ViewIds4.tip_tv, 40);
        sViewsWithIds.put(ViewIds4.recyclerview, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 covers slot 0 for the root plus the 41 mapped ids; a slot above 41 in the table would
        // fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots 20, 23 and 26 are passed as
        // plain View, while slots 30, 33 and 36 are passed as ImageView. Each cast must fit both
        // the inflated view and the superclass parameter, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[9]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[11]
            , (common.MultipleStatusView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[38]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root view, which is why no id in the table uses it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use, and any nonzero value means a pass is pending.
                // The field starts with all bits set, but the constructor's call here replaces
                // that with 1 before any pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
