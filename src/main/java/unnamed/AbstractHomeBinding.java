/*
 * Abstract ViewDataBinding whose public final fields hand the bound layout's eight views to
 * callers. A subclass passes the views in, in the constructor's parameter order, and the first
 * three arguments go to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that HomeBinding binds, one field per view. */
public abstract class AbstractHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clContentLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout homeAppbarLayout;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llTab;

    @NonNull
    public final android.widget.RelativeLayout rlTopTitle;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllSearchSubscribeLogs;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

    @NonNull
    public final com.example.shapelibrary.widget.pager.SuperViewPager viewPager;

    /**
     * Views are matched to fields by position only.
     */
    public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout clContentLayout,
            com.google.android.material.appbar.AppBarLayout homeAppbarLayout,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout llTab,
            android.widget.RelativeLayout rlTopTitle,
            com.example.shapelibrary.widget.ShapeLinearLayout sllSearchSubscribeLogs,
            net.lucode.hackware.magicindicator.MagicIndicator tabLayout,
            com.example.shapelibrary.widget.pager.SuperViewPager viewPager) {
        // Hands the component, root and local field count to ViewDataBinding before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.homeAppbarLayout = homeAppbarLayout;
        this.ivBack = ivBack;
        this.llTab = llTab;
        this.rlTopTitle = rlTopTitle;
        this.sllSearchSubscribeLogs = sllSearchSubscribeLogs;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
