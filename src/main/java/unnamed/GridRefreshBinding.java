/*
 * Binds a layout whose root is a NestedScrollView holding a MultipleStatusView, a
 * SmartRefreshLayout and a RecyclerView. The two-argument constructor maps the view tree into a
 * four-slot array using the static id table. The three-argument constructor hands slots 1 to 3 to
 * ShopListBinding and keeps slot 0 as the root. The binding has no variables or observed fields,
 * so its dirty flag only records whether a requested rebind has run yet.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public class GridRefreshBinding extends ShopListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds4.multiple_status_view, 1);
        GridRefreshBinding.sViewsWithIds.put(ViewIds4.rl_gridview_refresh, 2);
        GridRefreshBinding.sViewsWithIds.put(ViewIds4.shop_recycler, 3);
    }

    public GridRefreshBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, GridRefreshBinding.sIncludes, GridRefreshBinding.sViewsWithIds));
    }

    public GridRefreshBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (MultipleStatusView) array[1], (SmartRefreshLayout) array[2], (RecyclerView) array[3]);
        // Starting at -1 marks everything dirty until invalidateAll narrows the flag to bit 1 a
        // few steps later.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) array[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here: executeBindings has nothing to evaluate and only clears it,
            // so hasPendingBindings stays false until the next invalidateAll.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
