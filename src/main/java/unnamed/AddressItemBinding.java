/*
 * Binds the inflated address-item row. The static table assigns each view id a slot, and
 * mapBindings fills a 16-slot array from the root view. The second constructor casts each slot to
 * its widget type and passes them to the base class. No variables are stored, so the only state is
 * the dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public class AddressItemBinding extends AddressItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root row, and the ids below take slots 1–15. The constructor's casts read
        // these same slot numbers, so renumbering here means editing them too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_item_delete_selected, 1);
        sViewsWithIds.put(ViewIds4.cl_view, 2);
        sViewsWithIds.put(ViewIds4.tv_title_address, 3);
        sViewsWithIds.put(ViewIds4.tv_address, 4);
        sViewsWithIds.put(ViewIds4.iv_item_selected, 5);
        sViewsWithIds.put(ViewIds4.tv_name, 6);
        sViewsWithIds.put(ViewIds4.tv_phone, 7);
        sViewsWithIds.put(ViewIds4.tv_tag_address, 8);
        sViewsWithIds.put(ViewIds4.tv_action_default, 9);
        sViewsWithIds.put(ViewIds4.iv_default, 10);
        sViewsWithIds.put(ViewIds4.tv_is_mr, 11);
        sViewsWithIds.put(ViewIds4.tv_action_delete, 12);
        sViewsWithIds.put(ViewIds4.tv_item_delete, 13);
        sViewsWithIds.put(ViewIds4.iv_edit, 14);
        sViewsWithIds.put(ViewIds4.tv_item_edit, 15);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the real view class in that slot, or construction throws ClassCastException; for
        // example, slot 4 (tv_address) must be a ChangeTextSizeView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (ChangeTextSizeView) bindings[4]
                , (ChangeTextSizeView) bindings[11]
                , (ChangeTextSizeView) bindings[13]
                , (ChangeTextSizeView) bindings[15]
                , (ChangeTextSizeView) bindings[6]
                , (ChangeTextSizeView) bindings[7]
                , (ShapeTextView) bindings[8]
                , (ChangeTextSizeView) bindings[3]
        );
        // Clears clContent's view tag; setRootTag then attaches this binding to root.
        this.clContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted but keeps nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply to views, so clearing the flags under the lock is
            // the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
