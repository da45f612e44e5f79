/*
 * Data-binding implementation for the carbon-footprint layout. The public constructor asks
 * mapBindings to walk the root view into an 8-slot array, using sViewsWithIds to put each view
 * with an id into its slot, and the private constructor casts slots 1–7 into the base class's view
 * fields. The layout declares no variables, so setVariable turns every id away and executeBindings
 * only clears the dirty flag. Construction ends with invalidateAll, which sets one dirty bit and
 * schedules a rebind; hasPendingBindings reports that bit until executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout fragment_goods_carbon_footprint onto FragmentGoodsCarbonFootprintBinding's view fields (slot 0 is the root).
 */
public class FragmentGoodsCarbonFootprintBindingImpl extends FragmentGoodsCarbonFootprintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the numbers
     * start at 1, and the size passed to mapBindings (8) is one more than the largest slot (7).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_carbon_value, 3);
        sViewsWithIds.put(R.id.tv_factory_name, 4);
        sViewsWithIds.put(R.id.flow_carbon_tags, 5);
        sViewsWithIds.put(R.id.iv_traceability_code, 6);
        sViewsWithIds.put(R.id.tv_traceability_uploading, 7);
    }

    /**
     * Starts with all bits set, so a binding is pending even before invalidateAll runs; afterwards
     * only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoodsCarbonFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsCarbonFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdania.ddshop.widget.upflow.FlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variable exists to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
