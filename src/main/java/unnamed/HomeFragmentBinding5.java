/*
 * Declares typed references to the views of one data-bound layout, among them an XBanner, an
 * AppBarLayout, a CoordinatorLayout, a RecyclerView, a MagicIndicator and a ViewPager. Each field
 * is final and @NonNull and is assigned exactly once by the constructor, so the views can be read
 * directly for the whole life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeFragmentBinding5 extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final LinearLayout classLayout;

  @NonNull
  public final RecyclerView classRecycler;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView imageBackTop;

  /**
   * Typed as the project's RoundImageView rather than a plain ImageView.
   */
  @NonNull
  public final RoundImageView imageBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ConstraintLayout staticLayout;

  /**
   * Held as a MagicIndicator, not a material TabLayout.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView tvIconMsg;

  @NonNull
  public final TextView tvIconMsgTj;

  @NonNull
  public final TextView tvLayoutBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each argument to the field of the same name, in declaration order. Eight parameters
   * are ImageViews, five are TextViews and four are LinearLayouts. Swapping two arguments of the
   * same type still compiles but binds the wrong view, so callers must keep this exact order. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  public HomeFragmentBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, XBanner banner, ConstraintLayout bannerParent,
      CoordinatorLayout clContentLayout, LinearLayout classLayout, RecyclerView classRecycler,
      AppBarLayout homeAppbarLayout, ImageView imageBackTop, RoundImageView imageBanner,
      ImageView ivBack, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
      LinearLayout llBottomLayout, LinearLayout rootLayout, LinearLayout searchLl,
      TextView searchTv, ConstraintLayout staticLayout, MagicIndicator tabLayout,
      TextView textTitle, ImageView titleRight, ImageView titleShare, TextView tvIconMsg,
      TextView tvIconMsgTj, TextView tvLayoutBg, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.clContentLayout = clContentLayout;
    this.classLayout = classLayout;
    this.classRecycler = classRecycler;
    this.homeAppbarLayout = homeAppbarLayout;
    this.imageBackTop = imageBackTop;
    this.imageBanner = imageBanner;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llBottomLayout = llBottomLayout;
    this.rootLayout = rootLayout;
    this.searchLl = searchLl;
    this.searchTv = searchTv;
    this.staticLayout = staticLayout;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.titleRight = titleRight;
    this.titleShare = titleShare;
    this.tvIconMsg = tvIconMsg;
    this.tvIconMsgTj = tvIconMsgTj;
    this.tvLayoutBg = tvLayoutBg;
    this.viewPager = viewPager;
  }
}
