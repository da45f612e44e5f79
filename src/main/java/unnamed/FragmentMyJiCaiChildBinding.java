/*
 * Concrete binding for a list screen whose root is a MultipleStatusView. mapBindings walks the
 * root into a 3-slot array: slot 0 is the root itself, and slots 1–2 are the refresh layout and
 * the recycler view found through VIEWS_WITH_IDS. The binding keeps no dirty flags, so
 * invalidateAll only schedules a rebind, hasPendingBindings is always false and executeBindings
 * does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_my_ji_cai_child: one field per view the code uses. */
public class FragmentMyJiCaiChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.smart_refresh_layout, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final common.MultipleStatusView statusView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentMyJiCaiChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 counts the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentMyJiCaiChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The status view is the root (slot 0), so the layout's root must be a
        // common.MultipleStatusView or this cast throws ClassCastException.
        this.statusView = (common.MultipleStatusView) bindings[0];
        this.smartRefreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind without recording any dirty state, so the rebind finds nothing to do.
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
