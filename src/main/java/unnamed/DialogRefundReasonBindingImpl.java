/*
 * Binds the refund reason layout's four views into DialogRefundReasonBinding and keeps a dirty
 * flag, though it has no data to bind. mapBindings fills a five-slot array with the root at 0 and
 * the ids at 1 to 4. The constructor passes slots 1 to 4 up, clears the root's tag, registers the
 * binding and calls invalidateAll. That sets mDirtyFlags to 1 and requests a rebind, and
 * executeBindings later resets the flag to 0. hasPendingBindings reports true only while the flag
 * is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout dialog_refund_reason onto DialogRefundReasonBinding's view fields (slot 0 is the root).
 */
public class DialogRefundReasonBindingImpl extends DialogRefundReasonBinding {

    /**
     * There are no included layouts, so mapBindings gets null and reserves no included-binding
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_refund_reason_container, 1);
        sViewsWithIds.put(R.id.iv_dialog_close, 2);
        sViewsWithIds.put(R.id.recycler_refund_reason, 3);
        sViewsWithIds.put(R.id.tv_submit_refund_reason, 4);
    }

    /**
     * -1 marks every bit dirty. The initializer runs after the super call, and invalidateAll in
     * the constructor replaces it with 1 at once.
     */
    private long mDirtyFlags = -1L;

    public DialogRefundReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogRefundReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the same lock in all three methods, so each sees the
        // latest value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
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
    }
}
