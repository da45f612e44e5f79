/*
 * Concrete data binding for a layout built from a coordinator layout, app bar, banner, tab
 * indicator and view pager, with no bound variables. Its static table assigns 24 view ids to slots
 * 1 through 24 of a 25-entry array. mapBindings fills the array from the inflated tree, and the
 * second constructor casts each slot into its AuctionListBinding field, with the RelativeLayout
 * root in slot 0. One synchronized dirty flag drives the rebind cycle: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import common.MultipleStatusView;

public class MineFragmentBinding extends AuctionListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from construction onward. Only the
     * synchronized methods below touch it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds4.cl_root_layout, 1);
        sViewsWithIds.put(ViewIds4.title_layout, 2);
        sViewsWithIds.put(ViewIds4.title_back, 3);
        sViewsWithIds.put(ViewIds4.title_title, 4);
        sViewsWithIds.put(ViewIds4.iv_title_right, 5);
        sViewsWithIds.put(ViewIds4.title_right, 6);
        sViewsWithIds.put(ViewIds4.status_view, 7);
        sViewsWithIds.put(ViewIds4.cl_content_layout, 8);
        sViewsWithIds.put(ViewIds4.appbarLayout, 9);
        sViewsWithIds.put(ViewIds4.ll_scroll_gone_view, 10);
        sViewsWithIds.put(ViewIds4.sll_search_layout, 11);
        sViewsWithIds.put(ViewIds4.banner_parent, 12);
        sViewsWithIds.put(ViewIds4.banner, 13);
        sViewsWithIds.put(ViewIds4.ll_my_auction, 14);
        sViewsWithIds.put(ViewIds4.ll_my_vip, 15);
        sViewsWithIds.put(ViewIds4.ll_my_desposite, 16);
        sViewsWithIds.put(ViewIds4.ll_my_help, 17);
        sViewsWithIds.put(ViewIds4.ll_list_content, 18);
        sViewsWithIds.put(ViewIds4.tv_all, 19);
        sViewsWithIds.put(ViewIds4.tv_have_not_start, 20);
        sViewsWithIds.put(ViewIds4.tv_underway, 21);
        sViewsWithIds.put(ViewIds4.tab_indicator, 22);
        sViewsWithIds.put(ViewIds4.viewpager, 23);
        sViewsWithIds.put(ViewIds4.image_back_top, 24);
    }

    public MineFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 25 slots cover the root at 0 plus the highest mapped slot, 24, which holds
        // image_back_top.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    public MineFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order follows the AuctionListBinding constructor, not slot order. banner maps
        // to slot 13, so bindings[13] is cast to XBanner and passed as the second view, while
        // appbarLayout at slot 9 comes first. A view whose real type differs from its cast fails
        // here with ClassCastException.
        super(dataBindingComponent, view,
                0, (AppBarLayout) bindings[9],
                (XBanner) bindings[13],
                (ConstraintLayout) bindings[12],
                (CoordinatorLayout) bindings[8],
                (LinearLayout) bindings[1],
                (ImageView) bindings[24],
                (ImageView) bindings[5],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[10],
                (ShapeLinearLayout) bindings[11],
                (MultipleStatusView) bindings[7],
                (TabIndicatorLayout) bindings[22],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (SuperViewPager) bindings[23]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag that mapping matched the root by, after which setRootTag records this
        // binding on the passed view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so executing only clears the flag.
            // hasPendingBindings then stays false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
