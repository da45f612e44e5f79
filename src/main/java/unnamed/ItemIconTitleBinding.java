/*
 * Binds the icon-and-title item layout to DetailItemBinding. mapBindings fills a four-slot array
 * from sViewsWithIds, and the array constructor passes the icon and two text views to the base
 * class. It keeps the root ShapeLinearLayout privately, then marks everything dirty. There are no
 * variables, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public class ItemIconTitleBinding extends DetailItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 3, and slot 0 is the root, which gives the count of 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_icon, 1);
        sViewsWithIds.put(ViewIds4.tv_title, 2);
        sViewsWithIds.put(ViewIds4.tv_details, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ShapeLinearLayout mRootLayout;

    public ItemIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2; the order must follow DetailItemBinding's constructor
        // parameters or the text views are swapped.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The root is kept here rather than in the base class, so only this class can reach it as
        // a ShapeLinearLayout.
        mRootLayout = (ShapeLinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemIconTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
