/*
 * Binds a small dialog layout of a content FrameLayout and three TextViews, with no variables or
 * expressions. mapBindings fills a four-slot array using the id table, the second constructor
 * passes the slots to the superclass, and the dirty flag is set on construction and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShareDialogBinding2 extends CallPhoneShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root FrameLayout, so the three ids take slots 1 to 3 and the array length
        // is 4.
        sViewsWithIds.put(ViewIds4.tv_phone, 1);
        sViewsWithIds.put(ViewIds4.tv_call, 2);
        sViewsWithIds.put(ViewIds4.tv_share_cancel, 3);
    }

    private long mDirtyFlags = -1L;

    public ShareDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ShareDialogBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slots go in superclass parameter order: 0, then 2 (tv_call) before 1 (tv_phone), then 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        // flContent is slot 0, the root; its tag is cleared before setRootTag stores this binding
        // on it.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
