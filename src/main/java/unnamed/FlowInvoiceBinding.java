/*
 * Data-binding class for a layout made of a root LinearLayout, a close image, a tag flow layout
 * and a submit text view. The constructor maps the inflated views into a four-slot array, passes
 * slots 1 to 3 to the base class and marks everything dirty. No variables are bound, so
 * executeBindings only clears the dirty flag.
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

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class FlowInvoiceBinding extends InvoiceBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 holds the root,
        // which is why mapBindings is given a count of 4.
        sViewsWithIds.put(ViewIds4.iv_close, 1);
        sViewsWithIds.put(ViewIds4.flow_invoice, 2);
        sViewsWithIds.put(ViewIds4.tv_submit, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty until executeBindings runs. hasPendingBindings
     * reports true whenever this value is nonzero.
     */
    private long mDirtyFlags = -1L;

    public FlowInvoiceBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FlowInvoiceBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TagFlowLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ChangeTextSizeView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so the first frame runs executeBindings and
        // resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
