/*
 * Concrete binding for an empty or retry layout made of a RelativeLayout root, a status image and
 * a ShapeTextView retry button. With no variables and no observed fields, its binding work is only
 * setting and clearing a dirty flag under the object's lock. The constructor finishes by calling
 * invalidateAll, so a rebind is requested as soon as the binding exists.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class EmptyRetryBinding2 extends EmptyRetryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.status_view_image, 1);
        // The array index chosen here must match the cast in the constructor: index 1 becomes the
        // ImageView and index 2 the ShapeTextView, and mapBindings allocates 3 slots to fit them.
        sViewsWithIds.put(ViewIds4.stv_retry_view, 2);
    }

    private long mDirtyFlags = -1L;

    public EmptyRetryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (ShapeTextView) bindings[2]);
        this.emptyView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested outside the synchronized block, so the lock is held only while
        // the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public EmptyRetryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

}
