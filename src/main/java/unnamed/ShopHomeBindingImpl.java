/*
 * Wires the views of a shop home header, which has a LinearLayout root, into the fields of
 * HomeHeaderBinding. The static table gives ten view ids slots 1 to 10, mapBindings gathers the
 * views into an 11-entry array, and the constructor casts each one into the base constructor's
 * parameters. With no variables or observed fields, it only tracks a pending-rebind flag that
 * executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShopHomeBindingImpl extends HomeHeaderBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_custom_title, 3);
        sViewsWithIds.put(ViewIds.ll_banner, 4);
        sViewsWithIds.put(ViewIds.cardView2, 5);
        sViewsWithIds.put(ViewIds.banner, 6);
        sViewsWithIds.put(ViewIds.rl_goods_pic, 7);
        sViewsWithIds.put(ViewIds.ll_tab, 8);
        sViewsWithIds.put(ViewIds.tabLayout, 9);
        sViewsWithIds.put(ViewIds.viewPager, 10);
    }
    // views
    @NonNull
    private final  LinearLayout mboundView0;

    public ShopHomeBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // The count 11 is the root slot plus ten views; the count, the table and the constructor
        // arguments must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ShopHomeBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root, @NonNull Object[] bindings) {
        // Argument order follows the base constructor's parameters: the XBanner from slot 6 comes
        // first and the ViewPager from slot 10 comes last.
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


        /**
         * Clearing the flag is all it does, since no view depends on a variable.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
