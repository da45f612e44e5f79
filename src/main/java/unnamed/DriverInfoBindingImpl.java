/*
 * Binds a delivery-details layout that declares no variables or expressions, so it only locates
 * views and tracks a dirty flag. A static table gives each of 18 view ids a slot from 1 to 18.
 * mapBindings fills a 19-slot array from the inflated root, with the root in slot 0, and the
 * constructor casts each slot and hands it to the superclass. The dirty flag starts with all bits
 * set, the constructor's invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * only clears it. Every access to the flag holds this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DriverInfoBindingImpl extends DeliveryTypeBinding  {

    /**
     * There are no included layouts, so mapBindings looks only at the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_view_driver, 1);
        sViewsWithIds.put(ViewIds.ll_deliveryType_myself_driver, 2);
        sViewsWithIds.put(ViewIds.et_carNo, 3);
        sViewsWithIds.put(ViewIds.et_name, 4);
        sViewsWithIds.put(ViewIds.et_phone, 5);
        sViewsWithIds.put(ViewIds.et_idCardNo, 6);
        sViewsWithIds.put(ViewIds.et_idCardQuantity, 7);
        sViewsWithIds.put(ViewIds.ll_deliveryType_myself_boat, 8);
        sViewsWithIds.put(ViewIds.et_boatName, 9);
        sViewsWithIds.put(ViewIds.et_boatNo, 10);
        sViewsWithIds.put(ViewIds.et_boatQuantity, 11);
        sViewsWithIds.put(ViewIds.ll_deliveryType_myself_air, 12);
        sViewsWithIds.put(ViewIds.et_air_number, 13);
        sViewsWithIds.put(ViewIds.et_ariQuantity, 14);
        sViewsWithIds.put(ViewIds.ll_deliveryType_myself_train, 15);
        sViewsWithIds.put(ViewIds.et_train_number, 16);
        sViewsWithIds.put(ViewIds.et_trainQuantity, 17);
        sViewsWithIds.put(ViewIds.iv_delete_item, 18);
    }

    public DriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the 18 mapped ids plus slot 0 for the root. Adding an id to the table means
        // raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order: slot 1 comes second
        // and slot 13 third. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tag on clContent, then setRootTag stores this binding on the root view.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
