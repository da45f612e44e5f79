/*
 * Abstract data-binding base for a home screen layout that holds final references to its views: a
 * banner, a coordinator and app bar, a tab indicator with a view pager, a search bar and a title
 * bar. A generated subclass supplies every view through the constructor. That constructor hands
 * the binding bookkeeping to ViewDataBinding and then stores each view once.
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
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final LinearLayout clRootLayout;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llBannerContainer;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments are positional. Several share a type (four LinearLayouts and three ImageViews),
   * so swapping two of them still compiles but wires the wrong view to the field.
   */
  public HomeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, LinearLayout cardView, CoordinatorLayout clContentLayout,
      LinearLayout clRootLayout, AppBarLayout homeAppbarLayout, ImageView ivTitleRight,
      LinearLayout llBannerContainer, ShapeLinearLayout llSearch, LinearLayout llTab,
      MagicIndicator tabLayout, ImageView titleBack, ConstraintLayout titleLayout,
      ImageView titleRight, TextView titleTitle, ViewPager viewPager) {
    // ViewDataBinding records the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.clContentLayout = clContentLayout;
    this.clRootLayout = clRootLayout;
    this.homeAppbarLayout = homeAppbarLayout;
    this.ivTitleRight = ivTitleRight;
    this.llBannerContainer = llBannerContainer;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.viewPager = viewPager;
  }
}
