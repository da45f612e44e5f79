/*
 * Binds the layout into five slots: 0 is the root, 1 the included header's binding, 2 a
 * LinearLayout, 3 the MagicIndicator and 4 the ViewPager. The binding keeps its own dirty bit and
 * also forwards invalidation, pending checks and execution to the header binding. The layout has
 * no variables, so its only work is running the header's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_my_bidding_layout onto TabPagerBinding3's view fields (slot 0 is the root).
 */
public class TabPagerBinding3Impl extends TabPagerBinding3 {

    /**
     * Sized to the five slots; setIncludes(0, ...) places the header include inside the root view
     * and stores its binding in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.rl_rootview, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: root, header and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (unnamed.TitleBarBinding2) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Runs after super, because headerLayout is only assigned by the superclass constructor.
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the header too, so one rebind refreshes both bindings.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flag under the lock first; the header's state is read outside the
            // lock.
            if (mDirtyFlags != 0) return true;
        }
        if (headerLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Clears its own flag, then runs whatever the header has pending.
        executeBindingsOn(headerLayout);
    }
}
