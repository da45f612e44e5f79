/*
 * Data binding for a layout whose root LinearLayout holds a title bar and a RecyclerView. The
 * binding declares no variables, so it tracks just one dirty bit. The short constructor maps seven
 * views from the root, with ids at indices 1 to 6 through sViewsWithIds and the root at 0, and
 * passes them to the superclass in its parameter order. Dirty state is read and written while
 * synchronized on this: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TitleRecyclerBinding extends TryGoodsAddRepostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put value is the slot that mapBindings fills in the bindings array, and the
        // superclass call below casts those slots, so the indices and casts must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.iv_title_right, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length: the root at 0 plus six views tagged by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: bindings[4]
        // (iv_title_right) comes first and bindings[1] (title_layout) fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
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
        // There are no variables, so every id is reported as handled without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the bit is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initialiser runs after the superclass constructor, and the constructor's invalidateAll
     * then replaces the all-ones value with 1. Both values are non-zero, so pending bindings are
     * reported until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
