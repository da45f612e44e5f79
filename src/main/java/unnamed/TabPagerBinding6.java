/*
 * Abstract binding base for a tabbed screen. It holds a MagicIndicator tab strip, a title bar
 * binding, a root LinearLayout and a ViewPager, all supplied by a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding6 extends ViewDataBinding {

  @NonNull
  public final MagicIndicator tabLayout;
  @NonNull
  public final TitleBarBinding2 headerLayout;
  @NonNull
  public final LinearLayout rlRootview;
  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses must pass the header, root, tab strip and pager in this parameter order. It differs
   * from the order the fields are assigned.
   */
  public TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, LinearLayout rlRootview, MagicIndicator tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    this.rlRootview = rlRootview;
    this.viewpager = viewpager;
  }
}
