/*
 * Data-binding holder for a tabbed layout: its constructor passes the root view and field count to
 * ViewDataBinding and stores nine views as final fields. These include a tab row with goods and
 * store labels, a TabIndicatorLayout, a ViewPager, a usage text and a close icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class TabLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clvTabLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final TabIndicatorLayout tabIndicator;
    @NonNull
    public final TextView tvTabGoods;
    @NonNull
    public final TextView tvTabStore;
    @NonNull
    public final TextView tvUseDes;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Fields are assigned in parameter order, so arguments must follow this signature exactly;
     * three of them are TextViews, and swapping two would still compile.
     */
    public TabLayoutBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clvTabLayout, ImageView ivClose, LinearLayout llTab, TabIndicatorLayout tabIndicator, TextView tvTabGoods, TextView tvTabStore, TextView tvUseDes, View viewDivider, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.clvTabLayout = clvTabLayout;
        this.ivClose = ivClose;
        this.llTab = llTab;
        this.tabIndicator = tabIndicator;
        this.tvTabGoods = tvTabGoods;
        this.tvTabStore = tvTabStore;
        this.tvUseDes = tvUseDes;
        this.viewDivider = viewDivider;
        // The viewPager parameter is stored in the lowercase field viewpager, which is the name
        // callers must use.
        this.viewpager = viewPager;
    }
}
