/*
 * Binds a dialog layout whose root LinearLayout holds a close icon and a RecyclerView, using the
 * data-binding ViewDataBinding base. The two-argument constructor has mapBindings collect the
 * views into a three-slot array; the three-argument one passes slots 1 and 2 to
 * AddressDialogBinding and keeps slot 0 as the root. No variables are bound, so the dirty flag
 * only marks a pending pass, which executeBindings clears without touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

public class AddressDialogBinding2 extends AddressDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root; the
        // casts of bindings[1] and bindings[2] in the constructor rely on these numbers.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_address_dialog_close, 1);
        sViewsWithIds.put(R.id.recyclerView_address, 2);
    }

    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    public AddressDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AddressDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 set makes hasPendingBindings report true until executeBindings resets the
            // flags to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
