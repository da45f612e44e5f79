/*
 * Connects a message dialog layout to DialogMessageBaseBinding, with a FrameLayout root. Unlike
 * the sibling bindings, the root is passed up to the superclass as flContent instead of being kept
 * in a local field. The remaining six views fill slots 1 to 6. Because no variables or observed
 * fields exist, the dirty flag only records whether executeBindings has run since invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public class DialogMessageBinding3 extends DialogMessageBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 6; slot 0 is the root, giving the 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_right_close, 1);
        sViewsWithIds.put(ViewIds.tv_msg_title, 2);
        sViewsWithIds.put(ViewIds.tv_msg, 3);
        sViewsWithIds.put(ViewIds.sll_left_btn, 4);
        sViewsWithIds.put(ViewIds.tv_left_tv_msg, 5);
        sViewsWithIds.put(ViewIds.sll_right_btn, 6);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public DialogMessageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes first as flContent. The rest follow superclass parameter order:
        // close icon, left and right button containers, then the left button text, message and
        // title TextViews.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ShapeLinearLayout) bindings[4]
            , (ShapeLinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Works on the root through the superclass field, since this class keeps no separate
        // reference to it.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are always ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
