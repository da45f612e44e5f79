/*
 * Binds a layout made of just a root LinearLayout, with no ids, includes, variables or observed
 * fields. mapBindings fills a one-slot array from the view tree. The second constructor takes slot
 * 0 as the root, clears its tag and starts invalidated. The dirty flag therefore only marks
 * whether a requested rebind has run yet.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingleLayoutBinding extends BaseDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Both are null because no child view needs an id and nothing is included, so mapBindings
        // records only the root.
        sViewsWithIds = null;
    }

    public SingleLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, SingleLayoutBinding.sIncludes, SingleLayoutBinding.sViewsWithIds));
    }

    public SingleLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        // -1 marks everything dirty until invalidateAll narrows the flag to bit 1 and
        // executeBindings clears it.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) array[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
