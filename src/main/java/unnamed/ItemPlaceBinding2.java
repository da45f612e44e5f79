/*
 * Data binding for a place list item that finds five child views by id and hands them to
 * ItemPlaceBinding. The only state is a dirty-flag word guarded by this object's lock: the
 * constructor sets it through invalidateAll, and executeBindings clears it without writing to any
 * view. Layout variables and field changes are both ignored.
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

public class ItemPlaceBinding2 extends ItemPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.iv_image, 1);
        sViewsWithIds.put(ViewIds4.tv_status, 2);
        sViewsWithIds.put(ViewIds4.tv_title, 3);
        sViewsWithIds.put(ViewIds4.tv_place, 4);
        sViewsWithIds.put(ViewIds4.tv_time, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemPlaceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPlaceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass takes them, not in slot order: slot 4
        // (tv_place) comes second, before slot 2 (tv_status).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pending rebind until executeBindings resets the word to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here asks for a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
