/*
 * Data-binding class for a form layout that has no bound variables. It maps 17 views with ids plus
 * the root into an 18-slot array and passes the views to DeliveryTypeFormBinding. Its dirty flag
 * only records whether executeBindings has run since the last invalidateAll; no values are ever
 * pushed into views.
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

import com.example.shapelibrary.widget.ShapeEditText;

public class DeliveryInfoBinding extends DeliveryTypeFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these run 1 to 17, and the 18 passed below must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_delete_item, 1);
        sViewsWithIds.put(ViewIds4.ll_deliveryType_myself_driver, 2);
        sViewsWithIds.put(ViewIds4.et_carNo, 3);
        sViewsWithIds.put(ViewIds4.et_name, 4);
        sViewsWithIds.put(ViewIds4.et_phone, 5);
        sViewsWithIds.put(ViewIds4.et_idCardNo, 6);
        sViewsWithIds.put(ViewIds4.et_idCardQuantity, 7);
        sViewsWithIds.put(ViewIds4.ll_deliveryType_myself_boat, 8);
        sViewsWithIds.put(ViewIds4.et_boatName, 9);
        sViewsWithIds.put(ViewIds4.et_boatNo, 10);
        sViewsWithIds.put(ViewIds4.et_boatQuantity, 11);
        sViewsWithIds.put(ViewIds4.ll_deliveryType_myself_air, 12);
        sViewsWithIds.put(ViewIds4.et_air_number, 13);
        sViewsWithIds.put(ViewIds4.et_ariQuantity, 14);
        sViewsWithIds.put(ViewIds4.ll_deliveryType_myself_train, 15);
        sViewsWithIds.put(ViewIds4.et_train_number, 16);
        sViewsWithIds.put(ViewIds4.et_trainQuantity, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DeliveryInfoBinding(DataBindingComponent _bindingComponent, View root) {
        // mapBindings walks the inflated tree from root and puts each view listed in sViewsWithIds
        // into its slot; sIncludes is null, so no included layouts are mapped.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public DeliveryInfoBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not in slot order, and each cast must
        // match the view type at that slot; for example slot 13, mapped from et_air_number, is
        // passed first. The 0 means no observable fields.
        super(_bindingComponent, root, 0, (ShapeEditText) bindings[13], (ShapeEditText) bindings[14], (ShapeEditText) bindings[9], (ShapeEditText) bindings[10], (ShapeEditText) bindings[11], (ShapeEditText) bindings[3], (ShapeEditText) bindings[6], (ShapeEditText) bindings[7], (ShapeEditText) bindings[4], (ShapeEditText) bindings[5], (ShapeEditText) bindings[16], (ShapeEditText) bindings[17], (ImageView) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[15]);
        mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag so that the binding can store itself on the
        // root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; both the initial -1 and 1 read as pending in
            // hasPendingBindings.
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
