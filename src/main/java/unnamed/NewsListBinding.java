/*
 * Abstract data-binding base with final references to the views of a news list screen. These are a
 * back icon, two right-side title icons, a title text, a MagicIndicator tab strip, a ViewPager and
 * two LinearLayouts. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view exactly as given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewsListBinding extends ViewDataBinding {

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivTitleRight;

  /**
   * Both this field and rootview are LinearLayouts, so the two can be swapped by mistake without a
   * compile error.
   */
  @NonNull public final LinearLayout llNewsLayout;

  @NonNull public final LinearLayout rootview;

  @NonNull public final MagicIndicator tabLayout;

  @NonNull public final ImageView titleRight;

  @NonNull public final TextView titleText;

  @NonNull public final ViewPager viewPager;

  /**
   * Each parameter is assigned to the field of the same name. Nothing is checked, so the NonNull
   * annotations depend on the caller passing real views.
   */
  public NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitleRight, LinearLayout llNewsLayout, LinearLayout rootview,
      MagicIndicator tabLayout, ImageView titleRight, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llNewsLayout = llNewsLayout;
    this.rootview = rootview;
    this.tabLayout = tabLayout;
    this.titleRight = titleRight;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
