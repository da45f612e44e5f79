/*
 * Abstract data-binding class for one layout that keeps a typed, final reference to each of its
 * views, so callers reach them without looking them up. A concrete subclass must supply every view
 * through the constructor. That constructor hands the component, root and observed-field count to
 * ViewDataBinding and then stores each view in its field. The fields are fixed after construction
 * and read by all code holding the binding. loadingView is itself another binding rather than a
 * view, and gives access to the views of a nested layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it is only created through a subclass, and ViewDataBinding still requires that
 * subclass to implement the binding methods such as executeBindings, setVariable and
 * hasPendingBindings.
 */
public abstract class LiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView anchorNameTv2;
  @NonNull
  public final android.widget.ImageView bannerIv;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clContentLayout;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout colltlayout;
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout homeAppbarLayout;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivMenu;
  @NonNull
  public final com.evdania.ddshop.view.custom.RoundImageView ivNoticeLiveUserHeader;
  @NonNull
  public final android.widget.ImageView ivNoticePoster;
  @NonNull
  public final android.widget.ImageView ivWhiteBack;
  @NonNull
  public final android.widget.ImageView ivWhiteMenu;
  @NonNull
  public final android.widget.LinearLayout llNoticeTime;
  /**
   * Holds a HomeNoticeBinding rather than a view; the views of that nested layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final HomeNoticeBinding loadingView;
  @NonNull
  public final android.widget.ImageView qrCodeIv;
  @NonNull
  public final android.widget.RelativeLayout rlContent;
  @NonNull
  public final android.widget.RelativeLayout rlNoticeToShop;
  @NonNull
  public final android.widget.RelativeLayout rlShopMsg;
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout saveAreaLl;
  @NonNull
  public final android.widget.ImageView shareHeadIconIv;
  @NonNull
  public final android.widget.RelativeLayout shareRl;
  @NonNull
  public final android.widget.TextView shareTitleTv;
  @NonNull
  public final com.example.shapelibrary.widget.ShapeTextView stvBtn1;
  @NonNull
  public final com.example.shapelibrary.widget.ShapeTextView stvBtn2;
  @NonNull
  public final com.example.shapelibrary.widget.ShapeTextView stvNoticeAttentionShop;
  /**
   * Typed as a MagicIndicator although named tabLayout, so calls on it must use that class's API.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
  @NonNull
  public final android.widget.ImageView titleRight;
  @NonNull
  public final android.widget.TextView titleTitle;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvActivityName;
  @NonNull
  public final android.widget.TextView tvNoticeLiveShopName;
  @NonNull
  public final android.widget.TextView tvNoticeLiveUserName;
  @NonNull
  public final android.widget.TextView tvNoticeShopNoticeNumber;
  @NonNull
  public final android.widget.TextView tvNoticeShopStartTime;
  @NonNull
  public final android.widget.TextView tvNoticeShopTitle;
  @NonNull
  public final android.widget.TextView tvNoticeTime;
  @NonNull
  public final android.widget.TextView tvPlateName;
  @NonNull
  public final android.widget.TextView tvShareBottomMsg;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameters follow the field order exactly, one per field after the three ViewDataBinding
   * arguments. Many of them share a type, such as the TextViews and ImageViews, so swapped
   * arguments still compile and silently bind the wrong view to a field.
   */
  public LiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView anchorNameTv2, android.widget.ImageView bannerIv,
      androidx.coordinatorlayout.widget.CoordinatorLayout clContentLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout colltlayout,
      com.google.android.material.appbar.AppBarLayout homeAppbarLayout,
      android.widget.ImageView ivBack, android.widget.ImageView ivMenu,
      com.evdania.ddshop.view.custom.RoundImageView ivNoticeLiveUserHeader,
      android.widget.ImageView ivNoticePoster, android.widget.ImageView ivWhiteBack,
      android.widget.ImageView ivWhiteMenu, android.widget.LinearLayout llNoticeTime,
      HomeNoticeBinding loadingView,
      android.widget.ImageView qrCodeIv, android.widget.RelativeLayout rlContent,
      android.widget.RelativeLayout rlNoticeToShop, android.widget.RelativeLayout rlShopMsg,
      android.widget.LinearLayout rootLayout, android.widget.LinearLayout saveAreaLl,
      android.widget.ImageView shareHeadIconIv, android.widget.RelativeLayout shareRl,
      android.widget.TextView shareTitleTv, com.example.shapelibrary.widget.ShapeTextView stvBtn1,
      com.example.shapelibrary.widget.ShapeTextView stvBtn2,
      com.example.shapelibrary.widget.ShapeTextView stvNoticeAttentionShop,
      net.lucode.hackware.magicindicator.MagicIndicator tabLayout,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout, android.widget.ImageView titleRight,
      android.widget.TextView titleTitle, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvActivityName, android.widget.TextView tvNoticeLiveShopName,
      android.widget.TextView tvNoticeLiveUserName, android.widget.TextView tvNoticeShopNoticeNumber,
      android.widget.TextView tvNoticeShopStartTime, android.widget.TextView tvNoticeShopTitle,
      android.widget.TextView tvNoticeTime, android.widget.TextView tvPlateName,
      android.widget.TextView tvShareBottomMsg, androidx.viewpager.widget.ViewPager viewPager) {
    // The language requires this call before any field assignment. ViewDataBinding uses
    // _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorNameTv2 = anchorNameTv2;
    this.bannerIv = bannerIv;
    this.clContentLayout = clContentLayout;
    this.colltlayout = colltlayout;
    this.homeAppbarLayout = homeAppbarLayout;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivNoticeLiveUserHeader = ivNoticeLiveUserHeader;
    this.ivNoticePoster = ivNoticePoster;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteMenu = ivWhiteMenu;
    this.llNoticeTime = llNoticeTime;
    this.loadingView = loadingView;
    this.qrCodeIv = qrCodeIv;
    this.rlContent = rlContent;
    this.rlNoticeToShop = rlNoticeToShop;
    this.rlShopMsg = rlShopMsg;
    this.rootLayout = rootLayout;
    this.saveAreaLl = saveAreaLl;
    this.shareHeadIconIv = shareHeadIconIv;
    this.shareRl = shareRl;
    this.shareTitleTv = shareTitleTv;
    this.stvBtn1 = stvBtn1;
    this.stvBtn2 = stvBtn2;
    this.stvNoticeAttentionShop = stvNoticeAttentionShop;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.toolbar = toolbar;
    this.tvActivityName = tvActivityName;
    this.tvNoticeLiveShopName = tvNoticeLiveShopName;
    this.tvNoticeLiveUserName = tvNoticeLiveUserName;
    this.tvNoticeShopNoticeNumber = tvNoticeShopNoticeNumber;
    this.tvNoticeShopStartTime = tvNoticeShopStartTime;
    this.tvNoticeShopTitle = tvNoticeShopTitle;
    this.tvNoticeTime = tvNoticeTime;
    this.tvPlateName = tvPlateName;
    this.tvShareBottomMsg = tvShareBottomMsg;
    // Every field is final and set here exactly once, and the class has no setters, so pointing a
    // field at another view means building a new binding.
    this.viewPager = viewPager;
  }
}
