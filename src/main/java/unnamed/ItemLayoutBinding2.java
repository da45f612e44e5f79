/*
 * Data binding for a subject ad title item with a top margin view, a title row, a left icon, the
 * title text, a show-more row and a child RecyclerView. mapBindings collects the views into an
 * array at the indices given in sViewsWithIds, with the root at index 0, and the second
 * constructor passes them on to SubjectAdTitleBinding. The layout binds no variables, so
 * executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class ItemLayoutBinding2 extends SubjectAdTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.view_margin_top, 1);
        sViewsWithIds.put(ViewIds4.ll_top_title_layout, 2);
        sViewsWithIds.put(ViewIds4.iv_left_icon, 3);
        sViewsWithIds.put(ViewIds4.tv_subject_ad_title, 4);
        sViewsWithIds.put(ViewIds4.ll_show_more, 5);
        sViewsWithIds.put(ViewIds4.recyclerview_child_data, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set, until invalidateAll sets it to 1; any nonzero value counts
     * as a pending binding.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemLayoutBinding2(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Indices must match sViewsWithIds: 3 is the icon, 5 the show-more row, 2 the title row, 6
        // the child list, 4 the title text and 1 the top margin view.
        super(bindings, root, 0, (ImageView) bindingComponent[3], (LinearLayout) bindingComponent[5]
                , (LinearLayout) bindingComponent[2], (RecyclerView) bindingComponent[6],
                (ChangeTextSizeView) bindingComponent[4],
                (View) bindingComponent[1]);
        this.mboundView0 = (LinearLayout) bindingComponent[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set and a rebind requested, so the first executeBindings pass
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
