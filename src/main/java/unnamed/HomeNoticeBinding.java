/*
 * Holds data-binding references for a notice page layout. The fields are final and non-null: a
 * coordinator content area, an app bar, a user avatar, a poster image, a time row, a loading
 * overlay, a shop message row, the root layout, a tab bar and a shop title. A subclass constructor
 * supplies them together with the binding component, the root view and the local field count for
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;

public abstract class HomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final RoundImageView ivNoticeLiveUserHeader;

  @NonNull
  public final ImageView ivNoticePoster;

  @NonNull
  public final LinearLayout llNoticeTime;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout rlShopMsg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvNoticeShopTitle;

  /**
   * Views after _localFieldCount are assigned to the fields in the same order, so a subclass must
   * pass them in that order. The fields are final, so they can only be set here and cannot be
   * replaced later.
   */
  public HomeNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clContentLayout, AppBarLayout homeAppbarLayout,
      RoundImageView ivNoticeLiveUserHeader, ImageView ivNoticePoster, LinearLayout llNoticeTime,
      RelativeLayout loadingView, RelativeLayout rlShopMsg, LinearLayout rootLayout,
      LinearLayout tabLayout, TextView tvNoticeShopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentLayout = clContentLayout;
    this.homeAppbarLayout = homeAppbarLayout;
    this.ivNoticeLiveUserHeader = ivNoticeLiveUserHeader;
    this.ivNoticePoster = ivNoticePoster;
    this.llNoticeTime = llNoticeTime;
    this.loadingView = loadingView;
    this.rlShopMsg = rlShopMsg;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.tvNoticeShopTitle = tvNoticeShopTitle;
  }
}
