/*
 * Builds the location row binding. A static table gives each named view a slot, mapBindings fills
 * a five-slot array from the inflated root, and the private constructor hands the typed views to
 * the base class. The layout has no variables, so the dirty flag is the only state: it is set on
 * construction and by invalidateAll, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds rv_address_location to AddressItemBinding2. */
public class AddressItemBinding2Impl extends AddressItemBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the ids use 1 to 4 and the array size given to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_selected_icon, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_loation_desc, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    /**
     * -1L makes the binding pending from creation; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout from slot 0 comes first, and the other views follow in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is all that makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
