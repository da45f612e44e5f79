/*
 * Data-binding holder for an order screen: title bar views, an app bar, a banner, a tab indicator,
 * four status text views, a view pager and a multi-state status view. The constructor stores each
 * view passed in as a final field, so the set of views is fixed for the binding's lifetime. The
 * first three arguments go straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import common.MultipleStatusView;

public abstract class OrderListBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final LinearLayout clRootLayout;

  /**
   * ivTitleRight and titleRight are separate fields, each filled from its own constructor
   * argument.
   */
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llListContent;

  /**
   * This class only stores the status view; it switches none of its states.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  /**
   * tvAll, tvFinished, tvHaveNotStart and tvUnderway are exposed as plain TextViews; this class
   * sets no text or listeners on them.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvHaveNotStart;

  @NonNull
  public final TextView tvUnderway;

  /**
   * The pager is only held here; this class attaches no adapter to it.
   */
  @NonNull
  public final SuperViewPager viewpager;

  public OrderListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, XBanner banner, ConstraintLayout bannerParent,
      CoordinatorLayout clContentLayout, LinearLayout clRootLayout, ImageView ivTitleRight,
      LinearLayout llListContent, MultipleStatusView statusView, TabIndicatorLayout tabIndicator,
      ImageView titleBack, ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle,
      TextView tvAll, TextView tvFinished, TextView tvHaveNotStart, TextView tvUnderway,
      SuperViewPager viewpager) {
    // The base class takes the binding component, the root view and the observed-field count; the
    // view fields then follow in the same order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clContentLayout = clContentLayout;
    this.clRootLayout = clRootLayout;
    this.ivTitleRight = ivTitleRight;
    this.llListContent = llListContent;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAll = tvAll;
    this.tvFinished = tvFinished;
    this.tvHaveNotStart = tvHaveNotStart;
    this.tvUnderway = tvUnderway;
    this.viewpager = viewpager;
  }
}
