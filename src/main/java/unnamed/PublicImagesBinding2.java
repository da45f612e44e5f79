/*
 * Binds a layout of five public images and a top spacer view to its superclass fields, and has no
 * data variables. The constructor builds the slot array from the id table, casts the slots into
 * the superclass order, and keeps slot 0 as the root LinearLayout. It then marks the binding
 * dirty, and executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PublicImagesBinding2 extends PublicImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots do not follow the image names: image four takes slot 4 and image three takes
        // slot 5.
        sViewsWithIds.put(ViewIds4.view_margin_top, 1);
        sViewsWithIds.put(ViewIds4.ic_public_image_one, 2);
        sViewsWithIds.put(ViewIds4.ic_public_image_two, 3);
        sViewsWithIds.put(ViewIds4.ic_public_image_four, 4);
        sViewsWithIds.put(ViewIds4.ic_public_image_three, 5);
        sViewsWithIds.put(ViewIds4.ic_public_image_five, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Dirty bitmask where nonzero means a rebind is pending; it holds 1 once the constructor has
     * run.
     */
    private long mDirtyFlags = -1L;

    public PublicImagesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root in slot 0 plus the six ids from slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PublicImagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the images as five, four, one, three, two, which are slots 6, 4,
        // 2, 5, 3, followed by the spacer in slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[1]
        );
        // Slot 0 holds the root, which mapBindings puts there, so its LinearLayout cast depends on
        // the layout's root type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here gives the first executeBindings call pending work.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
