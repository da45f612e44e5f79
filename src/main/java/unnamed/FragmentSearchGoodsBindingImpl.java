/*
 * Fills FragmentSearchGoodsBinding from a 7-slot array that mapBindings builds by walking the root
 * view, with slot 0 as the root and slots 1–6 placed by sViewsWithIds. After the root is tagged,
 * invalidateAll sets the single dirty bit and requests a rebind. executeBindings writes nothing to
 * the views and only clears that bit, which is the only thing hasPendingBindings checks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_search_goods for FragmentSearchGoodsBinding: looks its views up once; the layout declares no variables.
 */
public class FragmentSearchGoodsBindingImpl extends FragmentSearchGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the base constructor's parameter order, so slot 5 becomes
        // searchResultGv and slot 6 becomes searchResultRl; changing a number here moves a view
        // into another field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.ll_other_platform_goods, 2);
        sViewsWithIds.put(R.id.recycler_other_platform, 3);
        sViewsWithIds.put(R.id.rl_gridview_refresh, 4);
        sViewsWithIds.put(R.id.search_result_gv, 5);
        sViewsWithIds.put(R.id.search_result_rl, 6);
    }

    /**
     * -1 sets every bit, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts one slot for the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later; with no variables, that run only resets
        // mDirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field change is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
