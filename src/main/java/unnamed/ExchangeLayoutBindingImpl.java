/*
 * Wires the inflated exchange centre screen to ExchangeLayoutBinding's eight view fields: two tabs
 * with their icons and titles, a tab indicator and a view pager. mapBindings fills a nine-slot
 * array from the static id table, and the private constructor casts each slot to its field's type.
 * A dirty flag is set by invalidateAll and cleared by executeBindings. That flag is the only
 * state, because the layout binds no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_exchange_center onto ExchangeLayoutBinding's view fields (slot 0 is the root).
 */
public class ExchangeLayoutBindingImpl extends ExchangeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the ids' alphabetical order. Each must match the cast at the same
        // index in the private constructor; for example, viewPager in slot 8 is cast to
        // SuperViewPager.
        sViewsWithIds.put(R.id.iv_exchange_main_icon, 1);
        sViewsWithIds.put(R.id.iv_exchange_record_icon, 2);
        sViewsWithIds.put(R.id.ll_tab1, 3);
        sViewsWithIds.put(R.id.ll_tab2, 4);
        sViewsWithIds.put(R.id.tab_indicator, 5);
        sViewsWithIds.put(R.id.tv_exchange_main_title, 6);
        sViewsWithIds.put(R.id.tv_exchange_record_title, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    private long mDirtyFlags = -1L;

    public ExchangeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ExchangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind. hasPendingBindings therefore
        // reports true until executeBindings runs and zeroes the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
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
    }
}
