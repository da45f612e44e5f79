/*
 * Binds an activity layout rooted at a LinearLayout to the fields of ShoppingCartBinding: a title
 * bar, a SmartRefreshLayout holding an included empty-view layout, a RecyclerView and several
 * image views. The included layout's binding occupies local field 0, so changes it reports mark
 * this binding dirty. Invalidation, pending-binding checks, execution and the lifecycle owner are
 * all forwarded to that included binding. This binding declares no variables of its own, so its
 * dirty flags only record that a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndustryChainActivityBinding extends ShoppingCartBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(11);
        // Declares that the view in slot 1, the refresh layout, includes
        // custom_industry_chain_view and that mapBindings should store that included binding in
        // slot 2, which the constructor then casts to EmptyViewLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"custom_industry_chain_view"}, new int[]{2}, new int[]{LayoutIds.custom_industry_chain_view});
        (sViewsWithIds = new SparseIntArray()).put(ViewIds4.cl_top_title, 3);
        IndustryChainActivityBinding.sViewsWithIds.put(ViewIds4.iv_back, 4);
        IndustryChainActivityBinding.sViewsWithIds.put(ViewIds4.tv_top_title, 5);
        IndustryChainActivityBinding.sViewsWithIds.put(ViewIds4.tv_shopping_car_edit, 6);
        IndustryChainActivityBinding.sViewsWithIds.put(ViewIds4.rl_content, 7);
        IndustryChainActivityBinding.sViewsWithIds.put(ViewIds4.recyclerview_data, 8);
        IndustryChainActivityBinding.sViewsWithIds.put(ViewIds4.image_back_top, 9);
        IndustryChainActivityBinding.sViewsWithIds.put(ViewIds4.image_advertising5, 10);
    }

    public IndustryChainActivityBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, IndustryChainActivityBinding.sIncludes, IndustryChainActivityBinding.sViewsWithIds));
    }

    public IndustryChainActivityBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // A local field count of 1 reserves field 0 for the included binding, the only case
        // onFieldChange handles.
        super(dataBindingComponent, view, 1, (ConstraintLayout) array[3], (EmptyViewLayoutBinding) array[2], (ImageView) array[10], (ImageView) array[9], (ImageView) array[4], (RecyclerView) array[8], (SmartRefreshLayout) array[1], (RelativeLayout) array[7], (TextView) array[6], (TextView) array[5]);
        this.mDirtyFlags = -1L;
        // Ties the included binding to this one so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.emptyViewLayout);
        this.mboundView0 = (LinearLayout) array[0];
        this.mboundView0.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onEmptyViewChanged(final EmptyViewLayoutBinding emptyViewLayoutBinding, final int n) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true to schedule a
        // rebind; any other field id is ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so after clearing its flags the only work
        // left is running the included layout's pending bindings.
        executeBindingsOn(this.emptyViewLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, so callers get one
        // answer for the combined view tree.
        if (this.emptyViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit, kept apart from bit 0x1 that onEmptyViewChanged
            // sets; either one makes hasPendingBindings true.
            this.mDirtyFlags = 2L;
        }
        this.emptyViewLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onEmptyViewChanged((EmptyViewLayoutBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so anything it observes follows this screen's
        // lifecycle.
        this.emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }

}
