/*
 * Gives typed access to eight views of one data-binding layout: back and title-area images, a
 * title text, two LinearLayouts, a MagicIndicator tab strip and a SuperViewPager. The constructor
 * passes the binding arguments to ViewDataBinding and stores each view in its field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.pager.SuperViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llNewsLayout;

  @NonNull
  public final LinearLayout rootview;

  /**
   * Nothing in this binding links tabLayout to viewPager, so the owning screen must connect the
   * indicator to the pager itself.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SuperViewPager viewPager;

  /**
   * ivBack, ivTitleRight and titleRight are all ImageViews, so their constructor order must match
   * the declarations or views land in the wrong fields.
   */
  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitleRight, LinearLayout llNewsLayout, LinearLayout rootview,
      MagicIndicator tabLayout, ImageView titleRight, TextView titleText, SuperViewPager viewPager) {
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
