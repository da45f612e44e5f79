/*
 * Fills FragmentLiveNoticePreviewBinding from a 4-slot array that mapBindings builds by walking
 * the root. Slot 0 is the root, and slots 1–3 hold the empty view, the content layout and the
 * recycler view, placed by the ids in sViewsWithIds. Construction tags the root and calls
 * invalidateAll, which sets the single dirty bit and asks for a rebind. executeBindings has
 * nothing to write to the views and only clears the bit, after which hasPendingBindings returns
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_live_notice_preview for FragmentLiveNoticePreviewBinding: caches the views and writes nothing to them. */
public class FragmentLiveNoticePreviewBindingImpl extends FragmentLiveNoticePreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the base constructor's parameter order, so slot 1 becomes emptyView
        // and slot 3 becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * -1 sets every bit, so a binding is pending from construction; invalidateAll then narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveNoticePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLiveNoticePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted but stores nothing; no view here reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
