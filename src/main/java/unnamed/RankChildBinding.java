/*
 * Binds a layout rooted in a LinearLayout, holding a rank row, a name text view and a child
 * RecyclerView, to typed references. mapBindings fills a 4-slot array, 3 ids plus the root at slot
 * 0, and the second constructor casts the slots into the parent's parameters. No variables are
 * bound: only mDirtyFlags, read and written under the instance lock, records whether a rebind is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RankChildBinding extends CateChildrenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.ll_rank, 1);
        sViewsWithIds.put(ViewIds4.tv_cate_children_name, 2);
        sViewsWithIds.put(ViewIds4.recyclerview_child_data, 3);
    }

    public RankChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RankChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes llCateChildrenLayout. The name view at slot 2 is passed after the
        // RecyclerView at slot 3 to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[2]
            );
        this.llCateChildrenLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests the first rebind, which executeBindings answers by clearing the
        // flags.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
