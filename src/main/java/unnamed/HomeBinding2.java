/*
 * Binds a fixed home-screen layout that has no bound variables. A static table gives each view id
 * a slot, mapBindings fills a 15-entry array from the root view, and the constructor casts each
 * slot to its view type for the superclass. The dirty-flag field is the only state: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it
 * without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBinding2 extends HomeFragmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from this table. Slot 0 is not listed, yet the constructor reads
        // bindings[0] as a LinearLayout, so the array holds 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title_layout, 1);
        sViewsWithIds.put(ViewIds4.title_back, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.iv_title_right, 4);
        sViewsWithIds.put(ViewIds4.title_right, 5);
        sViewsWithIds.put(ViewIds4.cl_content_layout, 6);
        sViewsWithIds.put(ViewIds4.home_appbarLayout, 7);
        sViewsWithIds.put(ViewIds4.ll_banner_container, 8);
        sViewsWithIds.put(ViewIds4.cardView, 9);
        sViewsWithIds.put(ViewIds4.banner, 10);
        sViewsWithIds.put(ViewIds4.ll_tab, 11);
        sViewsWithIds.put(ViewIds4.tabLayout, 12);
        sViewsWithIds.put(ViewIds4.ll_search, 13);
        sViewsWithIds.put(ViewIds4.viewPager, 14);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;


    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // The count 15 must be at least one more than the highest slot (14), or a mapped view
        // would have no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each cast must
        // match the slot its id was given. For example, slot 10, the banner id, is cast to
        // XBanner.
        super(bindingComponent, root, 0
            , (com.app.abby.xbanner.XBanner) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Clears the tag on clRootLayout, then setRootTag attaches this binding to the root view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes the flag under this object's lock, so all of them see
        // one consistent value.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
