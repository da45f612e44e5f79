/*
 * Data-binding implementation for a store list item layout with no bound variables. The
 * constructor maps six views by id, hands five of them to StoreItemBinding and keeps the root
 * ShapeLinearLayout privately, since the superclass has no field for it. A single dirty flag
 * records pending work: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.view.text.view.TagTextView;

public class StoreItemBinding2 extends StoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.ttv_store_name, 2);
        sViewsWithIds.put(R.id.tv_store_address, 3);
        sViewsWithIds.put(R.id.tv_store_address_contact, 4);
        sViewsWithIds.put(R.id.iv_item_selected, 5);
    }
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public StoreItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 6, the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in superclass parameter order: cl_content, then iv_item_selected, then
        // ttv_store_name, then the two address texts.
        super(bindingComponent, root, 0
            , (ShapeLinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (TagTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        // Clears the inflation tag on the root layout before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, because no variables exist.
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
        // Returns true for any id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the binding, since no view needs updating.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
