/*
 * Concrete data binding for a layout with a FrameLayout root and six child views that have ids,
 * with no variables or expressions to evaluate. The two-argument constructor has mapBindings scan
 * the root into a seven-slot array, using sViewsWithIds to place each id at its index, and the
 * array constructor casts those slots into OemItemBinding's fields. invalidateAll marks the
 * binding dirty and requests a rebind; executeBindings only clears the flags, because there is
 * nothing to write to the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOemBinding extends OemItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 holds the root and the ids fill slots 1 to 6, which is why mapBindings is asked
        // for seven entries.
        sViewsWithIds.put(id.tv_oem_des, 1);
        sViewsWithIds.put(id.tv_item_type, 2);
        sViewsWithIds.put(id.view_oem_divider, 3);
        sViewsWithIds.put(id.text_type, 4);
        sViewsWithIds.put(id.tv_owm_contact, 5);
        sViewsWithIds.put(id.tv_oem_phone, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemOemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemOemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than index order; text_type
        // in slot 4 goes first, for example.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag is cleared once mapping has located the view.
        this.mboundView0.setTag(null);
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
            // Reads the flags under the same lock used to write them, so the result reflects the
            // latest invalidate or execute call.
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
