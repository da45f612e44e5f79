/*
 * Wraps the views of the prize dialog layout. mapBindings walks the given root and fills seven
 * slots by the id table, and the private constructor casts slots 1 to 6 into the superclass's
 * typed fields. A single dirty bit tracks whether a rebind is still pending: invalidateAll sets it
 * and schedules a rebind, and executeBindings only clears it, since no view value is written. The
 * bit is read and written under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_red_pack_prize for RedPackPrizeDialogBinding: caches the views and writes nothing to them. */
public class RedPackPrizeDialogBindingImpl extends RedPackPrizeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.ll_red_pack_get_prize, 2);
        sViewsWithIds.put(R.id.ll_red_pack_n_get_prize, 3);
        sViewsWithIds.put(R.id.tv_failure_msg, 4);
        sViewsWithIds.put(R.id.tv_prize_money, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    /**
     * Starts as all ones, so hasPendingBindings reports true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RedPackPrizeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are slot 0 for the root plus ids mapped to 1 through 6. For example,
        // iv_close_dialog ends in bindings[1] and tv_title in bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RedPackPrizeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with bit 0 alone; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the long under the same lock as the writers keeps the check consistent with
            // a concurrent invalidateAll or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so no view changes.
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
    }
}
