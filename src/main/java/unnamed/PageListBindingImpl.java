/*
 * Binds the auction buy-log list screen. The included header becomes a nested TitleBarBinding2 in
 * slot 1, with the refresh layout, status view and recycler view in slots 2 to 4 and the root at
 * slot 0. One dirty-flag word tracks pending work. invalidateAll, hasPendingBindings and
 * executeBindings each also pass through to the header binding, so a rebind here also covers the
 * header.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_auction_buy_log onto PageListBinding's view fields (slot 0 is the root).
 */
public class PageListBindingImpl extends PageListBinding {

    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 places the include directly under the root, with its binding in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public PageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, not in slot order: header 1,
        // list 4, refresh 2, root 0, status 3. Changing either order needs the other changed to
        // match.
        super(bindingComponent, root, 0
            , (TitleBarBinding2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (common.MultipleStatusView) bindings[3]
        );
        setContainedBinding(this.headerLayout);
        // The root (slot 0) is rlRootview. Its tag is cleared before setRootTag attaches this
        // binding to it.
        this.rlRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well, so its own bindings rerun on the next pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the header counts as pending for this binding too.
        return headerLayout.hasPendingBindings();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run within this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(headerLayout);
    }
}
