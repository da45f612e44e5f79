/*
 * Concrete data binding for a layout with eleven mapped views, no includes, no variables and no
 * observed fields. The constructor unpacks the mapped array into the parent's typed fields. The
 * single dirty bit only records that a full rebind was requested, and executeBindings just clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OemTypeBinding3 extends OemTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with ids take slots 2 to 10, and slots 0 and 1 are
        // the id-less containers kept in mboundView0 and mboundView1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_i_d, 2);
        sViewsWithIds.put(R.id.layout_i_c, 3);
        sViewsWithIds.put(R.id.cl_title_layout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_custom_title, 6);
        sViewsWithIds.put(R.id.ll_oem_type, 7);
        sViewsWithIds.put(R.id.tv_oem_idemand, 8);
        sViewsWithIds.put(R.id.tv_oem_ican, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public OemTypeBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one entry per slot 0 to 10, using the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OemTypeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange has no field to route.
        // Each cast takes the slot assigned to that id above; for example, btn_sure at slot 10
        // becomes the first view argument.
        super(bindingComponent, root, 0
            , (Button) bindings[10], (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5], (View) bindings[3]
            , (View) bindings[2], (LinearLayout) bindings[7]
            , (TextView) bindings[6], (TextView) bindings[9]
            , (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the flag is the whole of a rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
