/*
 * Holds typed references to a tabbed page's views: a back icon, a skeleton view, a
 * MultipleStatusView, a TabIndicatorLayout, buy and sale tab texts, and a ViewPager. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import common.MultipleStatusView;

public abstract class TabPagerBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View skeletonView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final TextView tvTabBuy;

  @NonNull
  public final TextView tvTabSale;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views are passed by position; tvTabBuy and tvTabSale are both TextView, so swapping them would
   * still compile, and each view is stored as given.
   */
  public TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View skeletonView, MultipleStatusView statusView,
      TabIndicatorLayout tabIndicator, TextView tvTabBuy, TextView tvTabSale, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.skeletonView = skeletonView;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.tvTabBuy = tvTabBuy;
    this.tvTabSale = tvTabSale;
    this.viewpager = viewpager;
  }
}
