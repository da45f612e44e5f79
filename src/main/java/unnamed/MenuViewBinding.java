/*
 * Concrete binding for a menu page layout that has no variables or expressions. The first
 * constructor has mapBindings collect five view slots, using sViewsWithIds to put four views with
 * ids into slots 1 to 4, and hands them to MenuPageBinding by slot. The dirty flags only track
 * whether executeBindings has run since the last invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class MenuViewBinding extends MenuPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll sets it to 1 and executeBindings clears it to 0,
     * which is what hasPendingBindings reports. Reads and writes lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public MenuViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MenuViewBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (ll_menu_page) and slot 0 fill the two LinearLayout parameters; slot 1 is
        // view_margin_top, slot 3 the ViewPager and slot 4 the RadioGroup.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[0], (RadioGroup) bindings[4], (View) bindings[1], (ViewPager) bindings[3]);
        this.llTypeRecyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, which matches the count of 0 passed to the super
        // constructor, so no change needs a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_margin_top, 1);
        sViewsWithIds.put(ViewIds.ll_menu_page, 2);
        sViewsWithIds.put(ViewIds.viewPager_menu, 3);
        sViewsWithIds.put(ViewIds.radio_group, 4);
    }
}
