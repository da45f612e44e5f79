/*
 * Base binding for one layout that only stores final references to its views. A concrete subclass
 * looks those views up and passes them in, together with the binding component, root view and
 * local field count, which go straight to ViewDataBinding.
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
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import common.MultipleStatusView;

/**
 * Abstract, so the binding work that ViewDataBinding leaves open falls to a concrete subclass.
 */
public abstract class AuctionListBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView imageBackTop;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llListContent;

  @NonNull
  public final LinearLayout llMyAuction;

  @NonNull
  public final LinearLayout llMyDesposite;

  @NonNull
  public final LinearLayout llMyHelp;

  @NonNull
  public final LinearLayout llMyVip;

  @NonNull
  public final LinearLayout llScrollGoneView;

  @NonNull
  public final ShapeLinearLayout sllSearchLayout;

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

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHaveNotStart;

  @NonNull
  public final TextView tvUnderway;

  @NonNull
  public final SuperViewPager viewpager;

  /**
   * Views arrive in the same alphabetical order as the fields. Several parameters share a type,
   * such as the seven LinearLayouts and four ImageViews, so a subclass that swaps two of a kind
   * still compiles but wires the wrong views.
   */
  public AuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, XBanner banner, ConstraintLayout bannerParent,
      CoordinatorLayout clContentLayout, LinearLayout clRootLayout, ImageView imageBackTop,
      ImageView ivTitleRight, LinearLayout llListContent, LinearLayout llMyAuction,
      LinearLayout llMyDesposite, LinearLayout llMyHelp, LinearLayout llMyVip,
      LinearLayout llScrollGoneView, ShapeLinearLayout sllSearchLayout,
      MultipleStatusView statusView, TabIndicatorLayout tabIndicator, ImageView titleBack,
      ConstraintLayout titleLayout, ImageView titleRight, TextView titleTitle, TextView tvAll,
      TextView tvHaveNotStart, TextView tvUnderway, SuperViewPager viewpager) {
    // The binding component, root and local field count pass to ViewDataBinding unchanged; this
    // class keeps none of them itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clContentLayout = clContentLayout;
    this.clRootLayout = clRootLayout;
    this.imageBackTop = imageBackTop;
    this.ivTitleRight = ivTitleRight;
    this.llListContent = llListContent;
    this.llMyAuction = llMyAuction;
    this.llMyDesposite = llMyDesposite;
    this.llMyHelp = llMyHelp;
    this.llMyVip = llMyVip;
    this.llScrollGoneView = llScrollGoneView;
    this.sllSearchLayout = sllSearchLayout;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAll = tvAll;
    this.tvHaveNotStart = tvHaveNotStart;
    this.tvUnderway = tvUnderway;
    this.viewpager = viewpager;
  }
}
