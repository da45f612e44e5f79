/*
 * Binds a tabbed screen layout to the typed views of InquiryActivityBinding. The view ids map to
 * slots 1 to 20 of a bindings array filled by mapBindings. Slot 0 is the root LinearLayout, which
 * is not passed to the base and is held in mboundView0. No variables or observable fields exist,
 * so a bind pass only clears the dirty flag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTabBinding extends InquiryActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id goes to its own slot from 1 to 20. Slot 0 is the root view, which
        // mapBindings fills from its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_share, 4);
        sViewsWithIds.put(R.id.title_right, 5);
        sViewsWithIds.put(R.id.cl_content_layout, 6);
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.ll_tv_search_data, 8);
        sViewsWithIds.put(R.id.ll_list_content, 9);
        sViewsWithIds.put(R.id.banner_parent, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.ll_tab1, 12);
        sViewsWithIds.put(R.id.stv_tab1, 13);
        sViewsWithIds.put(R.id.ll_tab2, 14);
        sViewsWithIds.put(R.id.stv_tab2, 15);
        sViewsWithIds.put(R.id.tab_indicator, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.ll_bottom_btn, 18);
        sViewsWithIds.put(R.id.iv_icon1, 19);
        sViewsWithIds.put(R.id.iv_icon2, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20. Any id added to the table needs a slot below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order. A slot whose view type
        // changes in the layout would fail the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.app.abby.xbanner.XBanner) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[19]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.ts_xiaoa.ts_widget.TabIndicatorLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[17]
            );
        // Slot 0 does not go to the base constructor; it is kept here. Its binding tag is cleared
        // so the view's tag is free.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Registers this binding on the root so it can be found from the view.
        setRootTag(root);
        // Starts with a pending bind so the first frame has run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags between the thread requesting a rebind and the one executing
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means the flag is non-zero. Its initial all-ones value counts as pending, and so
        // does the 0x1 set by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
