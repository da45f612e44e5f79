/*
 * Holds eight views for data binding: the EditText etKeywods, the ImageViews ivSearch, titleBack
 * and titleRight, the LinearLayout titleLayout, the TextView titleTitle, a MagicIndicator and a
 * ViewPager.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeywods;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The MagicIndicator and the ViewPager are only stored side by side; linking them so tabs follow
   * pages is up to the caller.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final ViewPager viewPager;

  public TitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeywods, ImageView ivSearch, MagicIndicator tabLayout, ImageView titleBack,
      LinearLayout titleLayout, ImageView titleRight, TextView titleTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeywods = etKeywods;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.viewPager = viewPager;
  }
}
