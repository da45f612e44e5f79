/*
 * Concrete binding for a layout whose root LinearLayout holds a RecyclerView. It binds no
 * variables, so its only job is tracking a dirty flag. The constructor maps the views, clears the
 * root's tag, attaches itself to the root and marks itself dirty; executeBindings only clears the
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CouponListBinding5 extends CouponListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rv_coupon is mapped to index 1 because index 0 is the root, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(ViewIds4.rv_coupon, 1);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until invalidateAll sets
     * it to 1. executeBindings resets it to 0, which hasPendingBindings reads as up to date.
     */
    private long mDirtyFlags = -1L;

    public CouponListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        this.llParent.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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

    public CouponListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

}
