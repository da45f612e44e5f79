/*
 * Data binding for an address list item whose layout has no bound variables. The static table
 * gives each view id a slot in the bindings array, and mapBindings fills that array from the
 * inflated view tree. The second constructor casts each slot to its widget type and passes it to
 * the superclass. Because no variables or observable fields exist, setVariable and onFieldChange
 * change nothing. The dirty flag exists only so that invalidateAll can request a rebind and
 * executeBindings can clear it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddressItemBinding4 extends AddressItemBinding3 {


    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 hold the child views and slot 0 holds the root, so the array passed to
        // mapBindings needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_view, 1);
        sViewsWithIds.put(ViewIds4.iv_checked, 2);
        sViewsWithIds.put(ViewIds4.tv_name, 3);
        sViewsWithIds.put(ViewIds4.tv_phone, 4);
        sViewsWithIds.put(ViewIds4.tv_tag_address, 5);
        sViewsWithIds.put(ViewIds4.tv_default, 6);
        sViewsWithIds.put(ViewIds4.tv_address, 7);
        sViewsWithIds.put(ViewIds4.iv_edit, 8);
        sViewsWithIds.put(ViewIds4.view_divider_line, 9);
        sViewsWithIds.put(ViewIds4.tv_action_default, 10);
        sViewsWithIds.put(ViewIds4.tv_action_delete, 11);
        sViewsWithIds.put(ViewIds4.view2, 12);
        sViewsWithIds.put(ViewIds4.view_divider_line2, 13);
    }


    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings. The constructor's invalidateAll narrows this to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding4(DataBindingComponent bindingComponent, View view) {
        // 14 is the root plus the 13 mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public AddressItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields. The arguments follow the superclass parameter
        // order, not slot order. For example, slot 8 (iv_edit) goes in fourth, after slot 2. Each
        // cast must match the widget type declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[12]
            , (View) bindings[9]
            , (View) bindings[13]
            );
        // Clears the tag that data binding placed on the view to locate it, so the tag is free for
        // other use after binding.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written here and in executeBindings, and read in hasPendingBindings, each
        // time under the same lock.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound to views, so running the bindings only resets the flags. After
        // this, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
