/*
 * Binds the views of a search-and-select screen: a keyword input, title and content lists,
 * selected and unselected areas, a status view and bottom actions. The two-argument constructor
 * has mapBindings fill 20 view slots from the root using sViewsWithIds, then casts each slot to
 * its widget type and passes it to the SearchSelectBinding constructor. After that it clears one
 * view's tag, tags the root and schedules a first rebind. No variables or observed fields exist,
 * so the only binding state is a dirty flag: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each while holding the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

import common.MultipleStatusView;

public class SelectedHistoryBinding extends SearchSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 19 come from these ids and slot 0 is not listed, giving the 20 slots asked of
        // mapBindings. Each number must match the index read in the three-argument constructor.
        sViewsWithIds.put(ViewIds.view_fl_empty, 1);
        sViewsWithIds.put(ViewIds.iv_close_logs, 2);
        sViewsWithIds.put(ViewIds.et_keywords, 3);
        sViewsWithIds.put(ViewIds.tv_keywords, 4);
        sViewsWithIds.put(ViewIds.iv_delete_input_keyword, 5);
        sViewsWithIds.put(ViewIds.sll_search, 6);
        sViewsWithIds.put(ViewIds.status_view, 7);
        sViewsWithIds.put(ViewIds.ll_top_root, 8);
        sViewsWithIds.put(ViewIds.tv_total_number, 9);
        sViewsWithIds.put(ViewIds.recycler_title, 10);
        sViewsWithIds.put(ViewIds.recycler_content, 11);
        sViewsWithIds.put(ViewIds.ll_selected_all, 12);
        sViewsWithIds.put(ViewIds.fl_selected_item, 13);
        sViewsWithIds.put(ViewIds.srl_selected_item, 14);
        sViewsWithIds.put(ViewIds.srl_un_selected_item, 15);
        sViewsWithIds.put(ViewIds.view_from_list, 16);
        sViewsWithIds.put(ViewIds.tv_bottom_selected_count, 17);
        sViewsWithIds.put(ViewIds.stv_selected_history, 18);
        sViewsWithIds.put(ViewIds.stv_submit, 19);
    }

    public SelectedHistoryBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SelectedHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 3 is
        // the first EditText, slot 0 the first LinearLayout, and slots 1 and 16 the last two plain
        // Views. Shape widgets sit at 6, 14, 15, 18 and 19, and the status view at 7. A cast fails
        // with ClassCastException if the layout puts another widget type in a slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ShapeLinearLayout) 
            bindings[6] ,
(ShapeRelativeLayout) 
            bindings[14] ,
(ShapeRelativeLayout) 
            bindings[15] ,
(MultipleStatusView) 
            bindings[7] ,
(ShapeTextView) 
            bindings[18] ,
(ShapeTextView) 
            bindings[19] ,
(android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (View) bindings[1]
            , (View) bindings[16]
            );
        this.flContent.setTag(null);
        // The root tag lets the data binding library map the view back to this binding. It is set
        // before invalidateAll requests the rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind, since the binding has no other change to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flag is read under the same lock that invalidateAll and executeBindings use
                // to write it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the binding does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
