/*
 * Backs a layout made of one RelativeLayout and two LinearLayouts, which it finds through a static
 * table of view ids and array slots. The two-argument constructor has mapBindings walk the root
 * view into a three-slot array. The array constructor passes those slots to the base class, clears
 * the tag on llContainerPush, tags the root and asks for a first rebind. No variables or observed
 * fields exist, so each rebind only clears the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public class CleanScreenShareBinding extends CleanScreenShareBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is not in this table, and these two ids fill slots 1 and 2, which is why
        // mapBindings below is asked for 3 slots.
        sViewsWithIds.put(GiftIdRes.clean_screen_ll, 1);
        sViewsWithIds.put(GiftIdRes.share_ll, 2);
    }

    public CleanScreenShareBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CleanScreenShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The array order must match the base
        // constructor's parameters, and a view of another type in the layout fails these casts
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.llContainerPush.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the views are bound once before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the lock is the
            // whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
