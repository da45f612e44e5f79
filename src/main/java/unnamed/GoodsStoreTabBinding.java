/*
 * A concrete binding for a goods/store tab screen that has no bindable variables. mapBindings uses
 * sViewsWithIds to collect ten views from the inflated layout, and the constructor casts each slot
 * to its widget type and hands them to ActivityOemBinding. The dirty-flag methods only track
 * whether a rebind is pending, because executeBindings writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public class GoodsStoreTabBinding extends ActivityOemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the outs array; slots run from 1 to 9, and slot 0 has no
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.title_title, 2);
        sViewsWithIds.put(ViewIds.tv_oem_add, 3);
        sViewsWithIds.put(ViewIds.ll_tab, 4);
        sViewsWithIds.put(ViewIds.tv_tab_goods, 5);
        sViewsWithIds.put(ViewIds.tv_tab_store, 6);
        sViewsWithIds.put(ViewIds.tab_indicator, 7);
        sViewsWithIds.put(ViewIds.viewpager, 8);
        sViewsWithIds.put(ViewIds.iv_indicator, 9);
    }

    public GoodsStoreTabBinding(DataBindingComponent dataBindingComponent, View root) {
        // 10 is the slot count, one more than the highest index, 9.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public GoodsStoreTabBinding(DataBindingComponent dataBindingComponent, View view, Object[] outs) {
        super(dataBindingComponent, view, 0, (ImageView) outs[1], (ImageView) outs[9], (LinearLayout) outs[0], (LinearLayout) outs[4], (TabIndicatorLayout) outs[7], (TextView) outs[2], (TextView) outs[3], (TextView) outs[5], (TextView) outs[6], (ViewPager) outs[8]);
        // -1 sets every bit, so a binding stays pending until the first executeBindings call.
        this.mDirtyFlags = -1L;
        this.llRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since there are no variables or observed fields to mark
            // separately.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them and always reports success.
        return true;
    }
}
