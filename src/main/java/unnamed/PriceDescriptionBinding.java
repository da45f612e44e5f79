/*
 * Binds a price title layout, made of a root LinearLayout and two ChangeTextSizeView views, to its
 * superclass fields; the layout has no data variables. The constructor collects the views through
 * the id table and passes them to the superclass. It then tags the root and marks the binding
 * dirty, and executeBindings only clears that flag again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class PriceDescriptionBinding extends PriceTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these two ids take slots 1 and 2 and the array size passed below
        // is 3.
        sViewsWithIds.put(ViewIds4.tv_title, 1);
        sViewsWithIds.put(ViewIds4.tv_price_description, 2);
    }

    /**
     * Dirty bitmask where any nonzero value means a rebind is pending; the constructor sets it to
     * 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PriceDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PriceDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root itself, slot 0, goes to the superclass and is stored as llParent, so
        // unlike the other bindings this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ChangeTextSizeView) bindings[2]
            , (ChangeTextSizeView) bindings[1]
        );
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.llParent.setTag(null);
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
