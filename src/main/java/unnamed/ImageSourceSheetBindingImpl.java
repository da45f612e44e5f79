/*
 * Exposes the views of the picture-source sheet and binds no data. Five view ids map to slots 1 to
 * 5, and slot 0 is the FrameLayout passed first; the constructor hands all six to the base class
 * in slot order. A dirty flag under this binding's monitor is set by invalidateAll and cleared by
 * executeBindings, and that pass changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds dialog_h5_take_pic_save_layout to ImageSourceSheetBinding. */
public class ImageSourceSheetBindingImpl extends ImageSourceSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Filled in the static block with slots 1 to 5; slot 0, the FrameLayout, has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_save_image, 1);
        sViewsWithIds.put(R.id.ll_camera, 2);
        sViewsWithIds.put(R.id.ll_gallery, 3);
        sViewsWithIds.put(R.id.ll_save_pic, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    /**
     * -1 until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ImageSourceSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageSourceSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]);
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
            // Pending from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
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
