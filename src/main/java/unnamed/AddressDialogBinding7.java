/*
 * Binds a fixed set of views from an address-entry layout to the fields of AddressEditBinding,
 * with no variables or observed data. The static id table gives each view a slot in the array that
 * mapBindings fills. The second constructor casts those slots into the superclass fields. The
 * dirty-flag methods only track whether a rebind is pending, because executeBindings has nothing
 * to set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddressDialogBinding7 extends  AddressEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the layout root, so ids start at 1; for example et_phone lands in slot 3 and
        // reaches the superclass as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_close_dialog, 1);
        sViewsWithIds.put(ViewIds.et_user, 2);
        sViewsWithIds.put(ViewIds.et_phone, 3);
        sViewsWithIds.put(ViewIds.ll_choose_address, 4);
        sViewsWithIds.put(ViewIds.tv_address, 5);
        sViewsWithIds.put(ViewIds.et_details_address, 6);
        sViewsWithIds.put(ViewIds.tv_submit, 7);
    }

    public AddressDialogBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 8 covers the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AddressDialogBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields. The casts follow the
        // superclass parameter order, not slot order, so bindings[6] (et_details_address) comes
        // first and the root in slot 0 becomes llContainer.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[7]
            );
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so this replaces the all-ones starting value with that one
            // flag before a rebind is scheduled.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
