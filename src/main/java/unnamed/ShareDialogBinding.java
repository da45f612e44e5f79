/*
 * Binds a share dialog layout whose root FrameLayout holds four TextViews, filling
 * BaseShareDialogBinding from a five-slot array built by mapBindings. The parent constructor
 * receives slot 0 and then slots 2, 3, 4 and 1, so the argument order differs from the slot order
 * and must follow the parent's parameter order. No variables are bound; the dirty flag only marks
 * a pending pass, which executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShareDialogBinding extends BaseShareDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots, not insertion order, decide placement: tv_zero_msg is put last but lands in slot
        // 1, and slot 0 stays free for the root.
        sViewsWithIds.put(R.id.tv_first_msg, 2);
        sViewsWithIds.put(R.id.tv_second_msg, 3);
        sViewsWithIds.put(R.id.tv_share_cancel, 4);
        sViewsWithIds.put(R.id.tv_zero_msg, 1);
    }

    private long mDirtyFlags;

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.flContent.setTag(null);

        // setRootTag stores this binding on the root view, so data binding can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 set makes hasPendingBindings true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
