/*
 * Concrete data binding for a dialog layout that has no bound variables. It maps the root, the
 * content layout, the title, the more icon and the tag flow view, and it tracks a single dirty
 * flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopCategoryDialogBinding2 extends TopCategoryDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 4 place the views that have ids into the bindings array; index 0 is taken
        // by the root, which the constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_content_dialog, 1);
        sViewsWithIds.put(ViewIds4.tv_name_title, 2);
        sViewsWithIds.put(ViewIds4.iv_top_category_more, 3);
        sViewsWithIds.put(ViewIds4.tag_flow_top_category, 4);
    }
    /**
     * Every bit starts set, so bindings count as pending even before invalidateAll narrows the
     * value to one bit.
     */
    private long mDirtyFlags = -1L;
    public TopCategoryDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers the root plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TopCategoryDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared after mapping, and then setRootTag links the root view to this
        // binding.
        this.rlMContentDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x1L is the only flag because the
                // layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
