/*
 * Exposes the views of the goods page's group-buying block and keeps no dirty state. Seven view
 * ids map to slots in the bindings array, and the constructor passes those slots to the base class
 * in its own parameter order. Every rebind hook is empty, so hasPendingBindings always reports
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_good_details_index4_group_buying: no variables, the views by id. */
public class GroupBuyingIndexBindingImpl extends GroupBuyingIndexBinding {
    /**
     * Each value is the view's slot in the eight-entry bindings array; slot 0 has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.ll_group_buying, 2);
        sViewsWithIds.put(R.id.iv_group_rule_big, 3);
        sViewsWithIds.put(R.id.iv_group_rule_normal, 4);
        sViewsWithIds.put(R.id.ll_is_group, 5);
        sViewsWithIds.put(R.id.rv_group_history1, 6);
        sViewsWithIds.put(R.id.rv_group_history2, 7);
    }

    public GroupBuyingIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 plus the seven ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GroupBuyingIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class parameters, not the slot numbers: slots 3 and 4 come
        // first, then 2, 5 and 1, then the two lists in slots 6 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        setRootTag(root);
        // invalidateAll is empty here, so this call schedules no bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
