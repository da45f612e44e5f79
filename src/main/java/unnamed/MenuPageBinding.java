/*
 * Abstract data-binding base for a menu page layout. It keeps final references to two
 * LinearLayouts, a RadioGroup, a top-margin View and a ViewPager, which a subclass passes to the
 * constructor after mapping them from the layout. The local field count goes straight to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class MenuPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenuPage;
  @NonNull
  public final LinearLayout llTypeRecyclerView;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final View viewMarginTop;
  @NonNull
  public final ViewPager viewPagerMenu;

  public MenuPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuPage, LinearLayout llTypeRecyclerView, RadioGroup radioGroup,
      View viewMarginTop, ViewPager viewPagerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuPage = llMenuPage;
    this.llTypeRecyclerView = llTypeRecyclerView;
    this.radioGroup = radioGroup;
    this.viewMarginTop = viewMarginTop;
    this.viewPagerMenu = viewPagerMenu;
  }
}
