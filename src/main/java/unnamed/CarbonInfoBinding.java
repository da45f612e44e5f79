/*
 * Ties a layout holding six id-tagged views to the superclass fields, with no bound variables. The
 * two-argument constructor has mapBindings fill a seven-slot array, with slot 0 for the root and
 * slots 1 to 6 taken from sViewsWithIds. It then passes that array to the array constructor, which
 * casts each slot into place and schedules a first rebind. The only state is the dirty flag,
 * guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.upflow.FlowLayout;

public class CarbonInfoBinding extends CarbonFootprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the array indexes cast in the three-argument constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.tv_carbon_title, 1);
        sViewsWithIds.put(ViewIds4.tv_traceability, 2);
        sViewsWithIds.put(ViewIds4.tv_carbon_value, 3);
        sViewsWithIds.put(ViewIds4.tv_carbon_unit, 4);
        sViewsWithIds.put(ViewIds4.tv_factory_name, 5);
        sViewsWithIds.put(ViewIds4.flow_carbon_tags, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public CarbonInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    public CarbonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; swapping
        // two of them would either throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ShapeTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
