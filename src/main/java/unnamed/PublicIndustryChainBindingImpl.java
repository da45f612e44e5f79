/*
 * Finds the page's views once and keeps one nested binding in step with it. mapBindings fills a
 * 7-slot array from the id table and the include table. The constructor casts the slots into the
 * base fields, registers the included empty view as a contained binding and clears the temporary
 * tags. A long of dirty bits tracks pending work: invalidateAll and field changes set bits, and
 * hasPendingBindings reads them together with the nested binding's state. executeBindings clears
 * them and then runs the nested binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_public_industry_chain_page: the page background, the block list with its refresh
 * layout, the back-to-top and side-advertising images, and the included empty view. No variables.
 */
public class PublicIndustryChainBindingImpl extends PublicIndustryChainBinding {
    /**
     * Seven matches the slot count given to mapBindings: root 0, refresh layout 1, included view
     * 2, and the ids 3 to 6.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the refresh layout (tag binding_1); the empty view it includes lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"custom_industry_chain_view"}, new int[]{2},
                new int[]{LayoutIds.custom_industry_chain_view});
        sViewsWithIds.put(ViewIds.iv_bg, 3);
        sViewsWithIds.put(ViewIds.recyclerview_data, 4);
        sViewsWithIds.put(ViewIds.image_back_top, 5);
        sViewsWithIds.put(ViewIds.image_advertising5, 6);
    }

    private long mDirtyFlags = -1L;

    public PublicIndustryChainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PublicIndustryChainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single slot that onFieldChange checks as
        // localFieldId 0.
        super(bindingComponent, root, 1,
                (EmptyViewLayoutBinding) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[1]);
        // Links the empty view to this binding so that its rebind requests go through this one.
        setContainedBinding(emptyViewLayout);
        ((View) bindings[0]).setTag(null);
        // The refresh layout carried a binding tag only so the include could be found; clearing it
        // leaves no stale tag on the view.
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-dirty bit, above the field bit 0x1; the nested binding is invalidated
            // as well, so both rebind in the next pass.
            mDirtyFlags = 0x2L;
        }
        emptyViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are 0 but the nested binding is dirty, the result is still
        // true.
        return emptyViewLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Marks the watched nested binding as changed; any other field id returns false,
                // so no rebind is requested.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first under the lock, and then the nested binding runs its own
        // pending bindings outside it.
        executeBindingsOn(emptyViewLayout);
    }
}
