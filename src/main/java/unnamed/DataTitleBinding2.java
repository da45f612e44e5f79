/*
 * Data-binding class for a title layout that has no variables. The first constructor maps the root
 * and the views registered in sViewsWithIds into an array, and the second casts those slots and
 * passes them to DataTitleBinding. invalidateAll sets the single dirty bit, and executeBindings
 * clears it without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class DataTitleBinding2 extends DataTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Each value is a slot in the bindings array that the constructor casts. Slot 0 is the
        // root LinearLayout, held in mboundView0.
        sViewsWithIds.put(R.id.view_margin_top, 1);
        sViewsWithIds.put(R.id.ll_top_title_layout, 2);
        sViewsWithIds.put(R.id.tv_data_title, 3);
        sViewsWithIds.put(R.id.ll_show_more, 4);
        sViewsWithIds.put(R.id.recyclerview_child_data, 5);
    }

    public DataTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DataTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
            , (LinearLayout) bindings[4], (LinearLayout) bindings[2], (RecyclerView) bindings[5]
            , (ChangeTextSizeView) bindings[3], (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Clearing the flag is the whole binding step, because the layout has no variables or
            // observed fields to write into views.
            mDirtyFlags = 0;
        }
    }
}
