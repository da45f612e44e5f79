/*
 * Data binding holder for a header layout with a banner, a card, a title bar with back icon and
 * custom title, a tab row with its indicator, a view pager and a picture row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llBanner;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout rlGoodsPic;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final ViewPager viewPager;

  public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, CardView cardView2, ConstraintLayout clTitleLayout, ImageView ivBack,
      ConstraintLayout llBanner, LinearLayout llTab, LinearLayout rlGoodsPic,
      MagicIndicator tabLayout, TextView tvCustomTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView2 = cardView2;
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.llBanner = llBanner;
    this.llTab = llTab;
    this.rlGoodsPic = rlGoodsPic;
    this.tabLayout = tabLayout;
    this.tvCustomTitle = tvCustomTitle;
    this.viewPager = viewPager;
  }
}
