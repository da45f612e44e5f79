/*
 * Binds a share-dialog layout that has no variables and no included layouts. It uses eight slots:
 * the root in slot 0 and seven views found by id. The constructor maps the views into slots,
 * passes them to the parent with zero observed fields, clears the tag on flContent, ties the root
 * to this binding and invalidates. mDirtyFlags is guarded by synchronized(this): invalidateAll
 * sets it to 0x1 and executeBindings clears it, and no view is written in between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ShareDialogBinding4 extends ShareDialogBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 must agree with the casts in the three-argument constructor. For example,
        // slot 6 must be an ImageFilterView and slot 7 a ShapeTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.text_copy, 1);
        sViewsWithIds.put(ViewIds4.text_wx, 2);
        sViewsWithIds.put(ViewIds4.text_pyq, 3);
        sViewsWithIds.put(ViewIds4.text_qq, 4);
        sViewsWithIds.put(ViewIds4.text_more, 5);
        sViewsWithIds.put(ViewIds4.iv_share_image_xcode1, 6);
        sViewsWithIds.put(ViewIds4.text_cancel, 7);
    }
    private long mDirtyFlags = -1L;

    public ShareDialogBinding4(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers slot 0 plus the seven id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ShareDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageFilterView) bindings[6]
                , (ShapeTextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                );
        // The tag is cleared once mapBindings has finished reading tags.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value, so hasPendingBindings reports true until
                // executeBindings clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, and no view state is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
