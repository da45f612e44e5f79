/*
 * Data binding class for a layout with a menu indicator, a title row holding a title text, and a
 * child RecyclerView. It declares no variables, so executeBindings only clears the dirty flag. The
 * static table gives each view id a slot in the array that mapBindings fills, and the constructor
 * passes those slots to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class RecommendBinding extends RecommendBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: -1 after construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    static {
        // Slot 0 is the root view; the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_menu_indicator, 1);
        sViewsWithIds.put(ViewIds4.ll_recommend_title, 2);
        sViewsWithIds.put(ViewIds4.tv_recommend_title, 3);
        sViewsWithIds.put(ViewIds4.recyclerview_child_data, 4);
    }

    public RecommendBinding(DataBindingComponent component, View view) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public RecommendBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (LinearLayout)views[1], (LinearLayout)views[2], (LinearLayout)views[0], (RecyclerView)views[4], (ChangeTextSizeView)views[3]);
        this.mDirtyFlags = -1L;
        this.llTypeRecyclerView.setTag((Object)null);
        // Tags the root view so the binding can later be found from it.
        this.setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }
}
