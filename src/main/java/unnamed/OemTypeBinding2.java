/*
 * Data binding for a layout that has no bound variables. The constructor maps the inflated view
 * tree into an 11-slot array and passes slots 2 to 10 to the parent's view fields, keeping the two
 * outer containers itself. mDirtyFlags tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings only clears it because nothing is bound, and hasPendingBindings reports
 * whether it is nonzero. Every access to the flag locks on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OemTypeBinding2 extends OemTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slots 0 and 1 are not listed and are read
        // by the constructor as the two containers whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.layout_i_d, 2);
        sViewsWithIds.put(ViewIds4.layout_i_c, 3);
        sViewsWithIds.put(ViewIds4.cl_title_layout, 4);
        sViewsWithIds.put(ViewIds4.iv_back, 5);
        sViewsWithIds.put(ViewIds4.tv_custom_title, 6);
        sViewsWithIds.put(ViewIds4.ll_oem_type, 7);
        sViewsWithIds.put(ViewIds4.tv_oem_idemand, 8);
        sViewsWithIds.put(ViewIds4.tv_oem_ican, 9);
        sViewsWithIds.put(ViewIds4.btn_sure, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public OemTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the highest mapped slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OemTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first binding pass runs once.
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
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never cause a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
