/*
 * Maps seven view ids to slots 1 to 7, with slot 0 as the root, and passes the cast views to
 * TabPagerBinding7. The binding keeps one dirty bit that invalidateAll sets and executeBindings
 * clears. Nothing is written to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds activity_contract to TabPagerBinding7. */
public class TabPagerBinding7Impl extends TabPagerBinding7 {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, not the order of the superclass constructor's parameters.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tab_buy, 2);
        sViewsWithIds.put(R.id.tv_tab_sale, 3);
        sViewsWithIds.put(R.id.tab_indicator, 4);
        sViewsWithIds.put(R.id.skeleton_view, 5);
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBinding7Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the seven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding7Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order (slots 1, 5, 6, 4, 2, 3, 7), not slot order, so
        // each index must match the type at its position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (common.MultipleStatusView) bindings[6]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock that executeBindings also uses, so a concurrent clear
            // cannot be lost.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this binding step does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
