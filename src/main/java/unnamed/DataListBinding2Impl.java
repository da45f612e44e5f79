/*
 * Concrete binding that looks up eight views of the location list layout by id and passes them to
 * DataListBinding2 in slot order. With no variables and no dirty flag, every rebind hook is empty
 * or returns false. The constructor only clears the root's tag, registers the binding on the root
 * and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_personal_info_location.xml for DataListBinding2: its views by id; it binds no variables.
 */
public class DataListBinding2Impl extends DataListBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers 1 to 8 must match the casts in the private constructor; slot 0 is the root,
        // so nine slots are mapped.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.ll_empty_view, 4);
        sViewsWithIds.put(R.id.ll_search_data, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.tv_days, 8);
    }

    public DataListBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // The null argument stands for no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DataListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: two ImageViews, three LinearLayouts, the RecyclerView, then two
        // TextViews.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests one rebind; because executeBindings is empty, it changes no view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no dirty state is kept.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, rejecting any variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
