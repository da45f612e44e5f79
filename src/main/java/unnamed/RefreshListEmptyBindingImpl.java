/*
 * Collects a refreshable list and its empty-state panel. mapBindings fills seven slots by the id
 * table, and the constructor passes them to RefreshListEmptyBinding in the superclass's parameter
 * order, which differs from slot order. A lock-guarded dirty bit is set by invalidateAll and
 * cleared by executeBindings, and no values are written to views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds a refreshable list with its empty view (fragment_home_store_new_goods): no variables, views by id. */
public class RefreshListEmptyBindingImpl extends RefreshListEmptyBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // content_view takes slot 1, which is later cast to SmartRefreshLayout, so the layout must
        // put this id on that widget.
        sViewsWithIds.put(ViewIds4.content_view, 1);
        sViewsWithIds.put(ViewIds4.recyclerView, 2);
        sViewsWithIds.put(ViewIds4.layout_empty, 3);
        sViewsWithIds.put(ViewIds4.iv, 4);
        sViewsWithIds.put(ViewIds4.tv_empty_des1, 5);
        sViewsWithIds.put(ViewIds4.tv_empty_des2, 6);
    }

    private long mDirtyFlags = -1L;

    public RefreshListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RefreshListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in sequence: 1, 4, 3, 2, 5, 6. So iv (slot 4, an
        // ImageView) is the second view passed and recyclerView (slot 2) is the fourth.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (ImageView) bindings[4],
                (LinearLayout) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
