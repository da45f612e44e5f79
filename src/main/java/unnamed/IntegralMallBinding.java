/*
 * Abstract binding for a points mall screen that holds final references to its views. These are an
 * included title bar binding, a tips row with its text, a MagicIndicator tab strip, a ViewPager, a
 * points count and an exchange button. The constructor passes the component, root and field count
 * to ViewDataBinding and stores each view as supplied.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IntegralMallBinding extends ViewDataBinding {

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final LinearLayout layoutSweetTips;

  /**
   * Tab indicator, expected to stay in step with viewPager.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvImmediatelyChange;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvSweetTips;

  @NonNull
  public final ViewPager viewPager;

  public IntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, LinearLayout layoutSweetTips, MagicIndicator tabLayout,
      TextView tvImmediatelyChange, TextView tvIntegralNum, TextView tvSweetTips,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.layoutSweetTips = layoutSweetTips;
    this.tabLayout = tabLayout;
    this.tvImmediatelyChange = tvImmediatelyChange;
    this.tvIntegralNum = tvIntegralNum;
    this.tvSweetTips = tvSweetTips;
    this.viewPager = viewPager;
  }

}
