/*
 * Concrete binding for a layout with a LinearLayout root and four LinearLayout entries for
 * auction, VIP, deposit and help. It binds no variables, so it only keeps a dirty flag that
 * invalidateAll sets and executeBindings clears. The constructor maps the views by id into an
 * array and hands them to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyCenterBinding extends MineFragmentBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_my_auction, 1);
        sViewsWithIds.put(ViewIds4.ll_my_vip, 2);
        sViewsWithIds.put(ViewIds4.ll_my_desposite, 3);
        // The indices run in registration order, auction 1, vip 2, deposit 3, help 4, but the
        // superclass takes them in a different order.
        sViewsWithIds.put(ViewIds4.ll_my_help, 4);
    }

    private long mDirtyFlags = -1L;

    public MyCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is a LinearLayout, so the order is the only check: bindings[2],
        // ll_my_vip, goes last, after bindings[3] and bindings[4]. A wrong order still compiles.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2]);
        this.clRootLayout.setTag(null);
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

    public MyCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

}
