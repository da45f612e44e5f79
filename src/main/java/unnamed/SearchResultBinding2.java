/*
 * Data binding for a search-result layout with 10 view slots: nine mapped ids plus the root at
 * index 0. The RelativeLayout root is kept in a private field, and the other views go to
 * ActivityListBinding3 in that class's parameter order. With no variables or observable fields, a
 * rebind only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchResultBinding2 extends ActivityListBinding3 {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids from ViewIds to bindings indexes 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.search_result_parent_ll, 1);
        sViewsWithIds.put(ViewIds.back_iv1, 2);
        sViewsWithIds.put(ViewIds.search_ll, 3);
        sViewsWithIds.put(ViewIds.search_et, 4);
        sViewsWithIds.put(ViewIds.search_tv, 5);
        sViewsWithIds.put(ViewIds.multiple_status_view, 6);
        sViewsWithIds.put(ViewIds.refreshLayout, 7);
        sViewsWithIds.put(ViewIds.good_layout, 8);
        sViewsWithIds.put(ViewIds.recyclerview, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRootLayout;

    /**
     * mapBindings fills a 10-element array from the view tree under root.
     */
    public SearchResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters; for example search_et maps to 4, so bindings[4]
        // is cast to EditText and passed as the 6th view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (common.MultipleStatusView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
            );
        // Index 0 is the layout root, which is not one of the views passed to the superclass.
        this.boundRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then registers this binding on the root view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single dirty bit under the lock and then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the flags start with every
     * bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
