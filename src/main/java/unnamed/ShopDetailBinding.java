/*
 * Holds final references to the views of a shop detail layout for Android data binding. They are
 * set once by the constructor from arguments that a concrete subclass supplies. The class is
 * abstract and only stores views, so any variable setters or binding logic belong to the subclass.
 * Besides plain views it holds a nested binding, collapsing app bar parts, two tab indicators and
 * a view pager.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ShopDetailBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout bannerParent;
    @NonNull
    public final CoordinatorLayout clContentLayout;
    @NonNull
    public final CollapsingToolbarLayout colltlayout;
    @NonNull
    public final AppBarLayout homeAppbarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivShare;
    /**
     * The ivWhite image views form a second back, menu and share set beside ivBack, ivMenu and
     * ivShare, and no code here chooses between the two sets.
     */
    @NonNull
    public final ImageView ivWhiteBack;
    @NonNull
    public final ImageView ivWhiteMenu;
    @NonNull
    public final ImageView ivWhiteShare;
    /**
     * loadingView is a nested HomeNoticeBinding2 rather than a View, so its own views are reached
     * through that binding.
     */
    @NonNull
    public final HomeNoticeBinding2 loadingView;
    @NonNull
    public final LinearLayout lvReport;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlBottomBtn;
    @NonNull
    public final RelativeLayout rlBottomBtnUpload;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeTextView stvAddReport;
    /**
     * Two separate indicators are held, a TabIndicatorLayout and a MagicIndicator, and this class
     * links neither of them to viewPager.
     */
    @NonNull
    public final TabIndicatorLayout tabIndicator;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ShapeTextView tvAddCar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final ShapeTextView tvGoodsBuy;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvReportNumber;
    @NonNull
    public final SuperViewPager viewPager;

    /**
     * Each argument after _localFieldCount is stored unchanged in the field of the same name, and
     * the first three pass to ViewDataBinding as they are. Many arguments share a type, such as
     * ImageView, TextView and ShapeTextView, so swapping two of them still compiles but binds the
     * wrong views.
     */
    public ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout bannerParent, CoordinatorLayout clContentLayout, CollapsingToolbarLayout colltlayout, AppBarLayout homeAppbarLayout, ImageView ivBack, ImageView ivMenu, ImageView ivShare, ImageView ivWhiteBack, ImageView ivWhiteMenu, ImageView ivWhiteShare, HomeNoticeBinding2 loadingView, LinearLayout lvReport, SmartRefreshLayout refreshLayout, RelativeLayout rlBottomBtn, RelativeLayout rlBottomBtnUpload, RelativeLayout rlContent, LinearLayout rootLayout, ShapeTextView stvAddReport, TabIndicatorLayout tabIndicator, MagicIndicator tabLayout, ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle, Toolbar toolbar, ShapeTextView tvAddCar, TextView tvContent, TextView tvDetails, ShapeTextView tvGoodsBuy, TextView tvReport, TextView tvReportNumber, SuperViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.clContentLayout = clContentLayout;
        this.colltlayout = colltlayout;
        this.homeAppbarLayout = homeAppbarLayout;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivShare = ivShare;
        this.ivWhiteBack = ivWhiteBack;
        this.ivWhiteMenu = ivWhiteMenu;
        this.ivWhiteShare = ivWhiteShare;
        this.loadingView = loadingView;
        this.lvReport = lvReport;
        this.refreshLayout = refreshLayout;
        this.rlBottomBtn = rlBottomBtn;
        this.rlBottomBtnUpload = rlBottomBtnUpload;
        this.rlContent = rlContent;
        this.rootLayout = rootLayout;
        this.stvAddReport = stvAddReport;
        this.tabIndicator = tabIndicator;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.toolbar = toolbar;
        this.tvAddCar = tvAddCar;
        this.tvContent = tvContent;
        this.tvDetails = tvDetails;
        this.tvGoodsBuy = tvGoodsBuy;
        this.tvReport = tvReport;
        this.tvReportNumber = tvReportNumber;
        this.viewPager = viewPager;
    }
}
