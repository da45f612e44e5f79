/*
 * Data-binding class for an address-edit dialog. It maps a container, close icon, title, three
 * edit fields and a submit view into eight slots, with the RelativeLayout root in slot 0. No
 * variables or observed fields exist. One dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class DialogAddressEditBinding extends AddressDialogBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 7; slot 0 is the root, held in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_container, 1);
        sViewsWithIds.put(ViewIds4.iv_close_dialog, 2);
        sViewsWithIds.put(ViewIds4.tv_title, 3);
        sViewsWithIds.put(ViewIds4.et_user, 4);
        sViewsWithIds.put(ViewIds4.et_phone, 5);
        sViewsWithIds.put(ViewIds4.et_address, 6);
        sViewsWithIds.put(ViewIds4.tv_submit, 7);
    }

    public DialogAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogAddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed local fields. Slots 6, 5 and 4, the address, phone and user
        // edit fields, are passed in that descending order.
        super(bindingComponent, root, 0, (EditText) bindings[6], (EditText) bindings[5], (EditText) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (ShapeTextView) bindings[7], (TextView) bindings[3]);
        // -1 flags everything dirty until invalidateAll resets it to bit 0 alone.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no data expressions, executing only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
