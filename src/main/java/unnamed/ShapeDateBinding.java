/*
 * Data binding for a layout holding a single ShapeTextView, with no variables and no observed
 * fields, so it only tracks a dirty flag. The constructor maps the root into one binding slot,
 * clears the view's tag, tags the root, then calls invalidateAll, which sets the flag and requests
 * a rebind; executeBindings then clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ShapeDateBinding extends DateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, all bits set, so a new binding reports pending work until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public ShapeDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeTextView) bindings[0]
        );
        this.stvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ShapeDateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view; with no includes and no id map it lands in slot 0, which
        // the other constructor passes on as stvDate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
}
