/*
 * Concrete data binding for a form layout with no bound variables. The two-argument constructor
 * maps the root and fourteen id-tagged views into a fifteen-slot array. The three-argument
 * constructor casts each slot to its widget type and passes them to DeliveryFormBinding. The
 * single dirty bit only records whether a rebind is pending, because executeBindings writes no
 * view and just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.shapelibrary.widget.ShapeTextView;

public class EditOrderBinding extends DeliveryFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the listed order, from iv_back at 1 to tv_submit at 14; slot 0 is kept
     * for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds4.iv_back, 1);
        sViewsWithIds.put(ViewIds4.tv_title, 2);
        sViewsWithIds.put(ViewIds4.tv_desc, 3);
        sViewsWithIds.put(ViewIds4.tv_goods_name, 4);
        sViewsWithIds.put(ViewIds4.ll_time_of_delivery, 5);
        sViewsWithIds.put(ViewIds4.tv_time_of_delivery, 6);
        sViewsWithIds.put(ViewIds4.et_good_price, 7);
        sViewsWithIds.put(ViewIds4.tv_unit_price, 8);
        sViewsWithIds.put(ViewIds4.et_good_num, 9);
        sViewsWithIds.put(ViewIds4.tv_unit, 10);
        sViewsWithIds.put(ViewIds4.tv_total_price, 11);
        sViewsWithIds.put(ViewIds4.et_contact, 12);
        sViewsWithIds.put(ViewIds4.et_contact_phone, 13);
        sViewsWithIds.put(ViewIds4.tv_submit, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EditOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen mapped ids; mapBindings fills the array before this
        // call delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public EditOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which differs from slot
        // order: et_contact and et_contact_phone (12, 13) come first, then et_good_num (9) and
        // et_good_price (7). Changing the id table or the parent signature means rechecking every
        // index and cast here.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any id and value without storing it, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so there is never a change to react
        // to.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; hasPendingBindings then reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
