/*
 * Concrete binding for a layout whose NestedScrollCoordinatorLayout root holds a title
 * RecyclerView and a SuperViewPager. It binds no variables and observes no fields, so the binding
 * step only clears a dirty flag that the constructor set through invalidateAll. The root reaches
 * the superclass as clContentLayout, so no private root field is kept here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.evdania.ddshop.widget.NestedScrollCoordinatorLayout;

public class RecommendPagerBinding extends SubscribeAllLogsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.recyclerview_title, 1);
        // recyclerview_title maps to index 1 and viewPager to index 2; the constructor casts those
        // slots to RecyclerView and SuperViewPager.
        sViewsWithIds.put(ViewIds4.viewPager, 2);
    }

    private long mDirtyFlags = -1L;

    public RecommendPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, which mapBindings fills with the view passed as root.
        super(bindingComponent, root, 0, (NestedScrollCoordinatorLayout) bindings[0], (RecyclerView) bindings[1], (SuperViewPager) bindings[2]);
        this.clContentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the flag is set, so a later executeBindings sees it as
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public RecommendPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

}
