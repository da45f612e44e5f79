/*
 * Generated data-binding implementation for the share dialog layout, with no bound variables.
 * mapBindings fills four slots: the root FrameLayout at slot 0 and the three text views at the
 * slots given in sViewsWithIds. The constructor hands the root to the superclass as flContent
 * rather than keeping a separate field. Construction marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShareDialogBinding10 extends ShareDialogBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_msg, 1);
        sViewsWithIds.put(R.id.tv_second_msg, 2);
        sViewsWithIds.put(R.id.tv_share_cancel, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShareDialogBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus three id'd views and must exceed the largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ShareDialogBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes the superclass's flContent, which the next statement
        // uses.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root's tag so setRootTag can attach this binding to the root.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables; hasPendingBindings reports true until
                // executeBindings resets it.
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
        // currently, there are no variables to set
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the flag reset is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
