/*
 * Holds typed references to the views of the home screen layout. The class is abstract, so a
 * subclass looks up and casts each view and passes it to the constructor. The constructor gives
 * the binding component, root and local field count to ViewDataBinding and then stores every
 * argument in a public final field. The fields are marked @NonNull, but nothing here checks for
 * null, so the subclass must supply a view for each one. The skeleton field holds the binding of a
 * nested layout rather than a plain view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import common.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentBinding3 extends ViewDataBinding {
    @NonNull
    public final Banner bannerAd;
    @NonNull
    public final CoordinatorLayout clContentLayout;
    @NonNull
    public final DrawerLayout drawLayout;
    @NonNull
    public final FrameLayout flOrderLayout;
    @NonNull
    public final AppBarLayout homeAppbarLayout;
    @NonNull
    public final ImageView ivBack1;
    @NonNull
    public final ImageView ivBack2;
    @NonNull
    public final LinearLayout llDrawContent;
    @NonNull
    public final LinearLayout llOrderSearch;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RelativeLayout rlTitleLayout;
    @NonNull
    public final RelativeLayout rlUsuallyBuy;
    @NonNull
    public final RecyclerView rvUsuallyBuy;
    /**
     * A binding object, not a View: the nested layout's views are read through its own fields.
     */
    @NonNull
    public final RootLayoutBinding3 skeleton;
    @NonNull
    public final MultipleStatusView statusView;
    /**
     * Despite its name this is a MagicIndicator, not a material TabLayout, so only MagicIndicator
     * methods apply.
     */
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final LinearLayout titleLayoutSearch;
    @NonNull
    public final ConstraintLayout titleLayoutTitle;
    @NonNull
    public final ImageView titleRight1;
    @NonNull
    public final ImageView titleRight2;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvUsuallyTitle;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View viewTop;
    /**
     * _bindingComponent is typed as Object and handed straight to ViewDataBinding, and
     * _localFieldCount tells the base how many observable fields the subclass watches.
     */
    public HomeFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   Banner bannerAd, CoordinatorLayout clContentLayout, DrawerLayout drawLayout,
                                   FrameLayout flOrderLayout, AppBarLayout homeAppbarLayout, ImageView ivBack1, ImageView ivBack2,
                                   LinearLayout llDrawContent, LinearLayout llOrderSearch, LinearLayout llTab,
                                   RelativeLayout rlTitleLayout, RelativeLayout rlUsuallyBuy, RecyclerView rvUsuallyBuy,
                                   RootLayoutBinding3 skeleton, MultipleStatusView statusView, MagicIndicator tabLayout,
                                   LinearLayout titleLayoutSearch, ConstraintLayout titleLayoutTitle, ImageView titleRight1,
                                   ImageView titleRight2, TextView titleTitle, TextView tvConfirm, TextView tvEndTime,
                                   TextView tvReset, TextView tvStartTime, TextView tvUsuallyTitle, ViewPager viewPager,
                                   View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, in declaration order. Many parameters share a type,
        // for example ivBack1 and ivBack2 or the five TextViews, so a caller that swaps two of
        // them still compiles but gets the wrong views.
        this.bannerAd = bannerAd;
        this.clContentLayout = clContentLayout;
        this.drawLayout = drawLayout;
        this.flOrderLayout = flOrderLayout;
        this.homeAppbarLayout = homeAppbarLayout;
        this.ivBack1 = ivBack1;
        this.ivBack2 = ivBack2;
        this.llDrawContent = llDrawContent;
        this.llOrderSearch = llOrderSearch;
        this.llTab = llTab;
        this.rlTitleLayout = rlTitleLayout;
        this.rlUsuallyBuy = rlUsuallyBuy;
        this.rvUsuallyBuy = rvUsuallyBuy;
        this.skeleton = skeleton;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.titleLayoutSearch = titleLayoutSearch;
        this.titleLayoutTitle = titleLayoutTitle;
        this.titleRight1 = titleRight1;
        this.titleRight2 = titleRight2;
        this.titleTitle = titleTitle;
        this.tvConfirm = tvConfirm;
        this.tvEndTime = tvEndTime;
        this.tvReset = tvReset;
        this.tvStartTime = tvStartTime;
        this.tvUsuallyTitle = tvUsuallyTitle;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

}
