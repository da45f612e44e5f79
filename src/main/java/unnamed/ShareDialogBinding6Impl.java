/*
 * Finds fl_content and iv_share_image by id in slots 1 and 2 and passes them to
 * ShareDialogBinding6. Its only state is mDirtyFlags: -1 at creation, 1 after invalidateAll and 0
 * after executeBindings. hasPendingBindings reports whether that value is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The views of ShareDialogBinding6 found by id in layout dialog_share_my_supply; no variables. */
public class ShareDialogBinding6Impl extends ShareDialogBinding6 {
    /**
     * The layout has no included layouts, so the constructor passes null in their place.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.iv_share_image, 2);
    }

    public ShareDialogBinding6Impl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the frame and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ShareDialogBinding6Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so a pass is pending from the moment the binding is created.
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
            // The value is read under the same lock that invalidateAll and executeBindings use
            // when they write it.
            return mDirtyFlags != 0;
        }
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
