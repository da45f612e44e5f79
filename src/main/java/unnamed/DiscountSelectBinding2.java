/*
 * Binds a discount-selection layout: a LinearLayout root plus seventeen views found by ID, namely
 * image views, linear layouts, two RecyclerViews and text views. The constructor casts each slot
 * of the mapped array to its widget type, hands them to the DiscountSelectBinding superclass,
 * keeps the root in its own field and marks the binding dirty. Because the layout binds no
 * variables, executeBindings only clears the dirty flag, and hasPendingBindings reports true from
 * construction until that first execution.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DiscountSelectBinding2 extends DiscountSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 17 must match the indexes cast in the constructor. For example,
        // R.id.iv_can_use is slot 5, which is why bindings[5] is the first ImageView passed to
        // super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_click_explains, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_can, 3);
        sViewsWithIds.put(R.id.tv_can, 4);
        sViewsWithIds.put(R.id.iv_can_use, 5);
        sViewsWithIds.put(R.id.ll_can_not, 6);
        sViewsWithIds.put(R.id.tv_can_not, 7);
        sViewsWithIds.put(R.id.iv_not_use, 8);
        sViewsWithIds.put(R.id.ll_discount, 9);
        sViewsWithIds.put(R.id.ll_no_discount_layout, 10);
        sViewsWithIds.put(R.id.tv_selected_discount, 11);
        sViewsWithIds.put(R.id.ll_current_discount_layout, 12);
        sViewsWithIds.put(R.id.tv_current_selected_discount, 13);
        sViewsWithIds.put(R.id.recyclerView_can, 14);
        sViewsWithIds.put(R.id.recyclerView_can_not, 15);
        sViewsWithIds.put(R.id.ll_submit_layout, 16);
        sViewsWithIds.put(R.id.tv_submit, 17);
    }
    /**
     * The root is not among the ID-mapped views, so it comes from slot 0 and is held here rather
     * than in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiscountSelectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slot 0 for the root plus the seventeen ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DiscountSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameter order, not the slot
        // order. Reordering a line here hands a view to the wrong superclass field, or fails the
        // cast at runtime.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, after the root has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: requestRebind schedules executeBindings, which expects the fields above
        // to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single "everything changed" bit.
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
        // Always returns true, even though no variable is stored, because the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change is never reported and no rebind is triggered
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
