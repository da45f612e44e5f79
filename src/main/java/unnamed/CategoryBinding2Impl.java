/*
 * Finds fifteen slots of the category screen in one pass, two of them nested bindings for included
 * layouts, and hands them to the base binding. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding, then on both nested ones. A rebind here only clears
 * the flag and then runs the nested bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_category_layout for CategoryBinding2: looks its views up once; the layout declares no variables.
 */
public class CategoryBinding2Impl extends CategoryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots; the array from mapBindings is indexed by these numbers, with slot 0 the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit under the root (index 0): pop_category_top_flow fills slot 1 and
        // custom_industry_chain_view fills slot 4, each as its own binding.
        sIncludes.setIncludes(0, new String[] {"pop_category_top_flow", "custom_industry_chain_view"}, new int[] {1, 4}, new int[] {LayoutIds.pop_category_top_flow, LayoutIds.custom_industry_chain_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_refresh, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.iv_magnifying_glass, 5);
        sViewsWithIds.put(R.id.iv_top_category_more, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.ll_top_search, 8);
        sViewsWithIds.put(R.id.ll_top_tag, 9);
        sViewsWithIds.put(R.id.recyclerView_left, 10);
        sViewsWithIds.put(R.id.recyclerView_right, 11);
        sViewsWithIds.put(R.id.recyclerview_top_tag, 12);
        sViewsWithIds.put(R.id.status_view, 13);
        sViewsWithIds.put(R.id.viewfilpper, 14);
    }

    private long mDirtyFlags = -1L;

    public CategoryBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CategoryBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent constructor's order. The root from slot 0 goes in near the
        // end, and slots 1 and 4 are the nested TopCategoryDialogBinding and
        // EmptyViewLayoutBinding. Each cast must match the class in the XML.
        super(bindingComponent, root, 0
            , (unnamed.TopCategoryDialogBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (unnamed.EmptyViewLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (common.MultipleStatusView) bindings[13]
            , (android.widget.ViewFlipper) bindings[14]
        );
        // Registers the nested bindings as children of this one; this must follow the super call,
        // which receives them.
        setContainedBinding(this.categoryLayoutTopFlow);
        setContainedBinding(this.errorCodeView);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation cascades, so the included layouts rebind along with this one.
        categoryLayoutTopFlow.invalidateAll();
        errorCodeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either nested one still has work.
        if (categoryLayoutTopFlow.hasPendingBindings()) {
            return true;
        }
        if (errorCodeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set although none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work as part of this rebind.
        executeBindingsOn(categoryLayoutTopFlow);
        executeBindingsOn(errorCodeView);
    }
}
