/*
 * Keeps direct, typed references to the views of one screen so callers read fields instead of
 * looking views up by id: an AppBarLayout, an XBanner, a CoordinatorLayout, a TabIndicatorLayout,
 * a SuperViewPager, title ImageViews and TextViews, and several LinearLayout and shape-library
 * views. The class is abstract, so a concrete subclass must find every view and hand it to the
 * constructor. The constructor stores each view once in a final field, so the references cannot
 * change for the life of the binding. The @NonNull marks tell callers not to null-check them.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that HomeTabBinding binds, one field per view. */
public abstract class InquiryActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @NonNull
    public final com.app.abby.xbanner.XBanner banner;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerParent;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clContentLayout;

    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Typed as ShapeTextView although the name says icon, so code reaches it through TextView and
     * shape APIs, not ImageView ones; the same holds for ivIcon2.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView ivIcon1;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView ivIcon2;

    @NonNull
    public final android.widget.LinearLayout llBottomBtn;

    @NonNull
    public final android.widget.LinearLayout llListContent;

    @NonNull
    public final android.widget.LinearLayout llTab1;

    @NonNull
    public final android.widget.LinearLayout llTab2;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout llTvSearchData;

    /**
     * A LinearLayout despite its name, so any layout-param or cast code on it must use
     * LinearLayout types.
     */
    @NonNull
    public final android.widget.LinearLayout rlContent;

    /**
     * stvTab1 is a ShapeTextView while stvTab2 below is a plain TextView, so shape styling calls
     * compile only on the first tab.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvTab1;

    @NonNull
    public final android.widget.TextView stvTab2;

    @NonNull
    public final com.ts_xiaoa.ts_widget.TabIndicatorLayout tabIndicator;

    @NonNull
    public final android.widget.ImageView titleRight;

    @NonNull
    public final android.widget.ImageView titleShare;

    @NonNull
    public final android.widget.TextView titleTitle;

    @NonNull
    public final com.example.shapelibrary.widget.pager.SuperViewPager viewpager;

    /**
     * Argument order alone decides which view lands in which field; titleRight and titleShare
     * share a type, as do several LinearLayouts, so passing two of them swapped compiles and
     * silently binds the wrong view.
     */
    public InquiryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbarLayout,
            com.app.abby.xbanner.XBanner banner,
            androidx.constraintlayout.widget.ConstraintLayout bannerParent,
            androidx.coordinatorlayout.widget.CoordinatorLayout clContentLayout,
            android.widget.ImageView ivBack,
            com.example.shapelibrary.widget.ShapeTextView ivIcon1,
            com.example.shapelibrary.widget.ShapeTextView ivIcon2,
            android.widget.LinearLayout llBottomBtn,
            android.widget.LinearLayout llListContent,
            android.widget.LinearLayout llTab1,
            android.widget.LinearLayout llTab2,
            com.example.shapelibrary.widget.ShapeLinearLayout llTvSearchData,
            android.widget.LinearLayout rlContent,
            com.example.shapelibrary.widget.ShapeTextView stvTab1,
            android.widget.TextView stvTab2,
            com.ts_xiaoa.ts_widget.TabIndicatorLayout tabIndicator,
            android.widget.ImageView titleRight,
            android.widget.ImageView titleShare,
            android.widget.TextView titleTitle,
            com.example.shapelibrary.widget.pager.SuperViewPager viewpager) {
        // The parent constructor runs before any field below is assigned, so any overridden method
        // it calls from there would still see these fields as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.banner = banner;
        this.bannerParent = bannerParent;
        this.clContentLayout = clContentLayout;
        this.ivBack = ivBack;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.llBottomBtn = llBottomBtn;
        this.llListContent = llListContent;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTvSearchData = llTvSearchData;
        this.rlContent = rlContent;
        this.stvTab1 = stvTab1;
        this.stvTab2 = stvTab2;
        this.tabIndicator = tabIndicator;
        this.titleRight = titleRight;
        this.titleShare = titleShare;
        this.titleTitle = titleTitle;
        this.viewpager = viewpager;
    }
}
