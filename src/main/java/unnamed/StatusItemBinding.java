/*
 * A concrete data-binding class for an item layout that supplies the views ItemLayoutBinding needs
 * but binds no variables: mapBindings collects the root and five id'd views into an array, the
 * constructor passes them up, and a single dirty flag is set and cleared without changing any
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class StatusItemBinding extends ItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array that mapBindings fills; index 0 is the
        // root LinearLayout.
        sViewsWithIds.put(ViewIds4.iv_image, 1);
        sViewsWithIds.put(ViewIds4.tv_status, 2);
        sViewsWithIds.put(ViewIds4.tv_title, 3);
        sViewsWithIds.put(ViewIds4.tv_place, 4);
        sViewsWithIds.put(ViewIds4.tv_time, 5);
    }
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not index order, so index 4
        // (tv_place) comes before 2 (tv_status).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ShapeTextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty flag to 1 and requests a rebind, replacing the -1 set
        // above.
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
        // Accepts every variable id and reports success without storing anything.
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
