/*
 * Holds typed, final references to a menu page layout, including a RadioGroup, a ViewPager and a
 * custom text view. The constructor stores each view once and passes the component, root and
 * observed-field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class MenuBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llMenuPage;

  @NonNull
  public final LinearLayout llTypeRecyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ChangeTextSizeView tvCustomDataTitle;

  @NonNull
  public final ViewPager viewPagerMenu;

  /**
   * Arguments arrive in field order; the two LinearLayouts share a type, so their order matters.
   */
  public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuPage, LinearLayout llTypeRecyclerView, RadioGroup radioGroup,
      ChangeTextSizeView tvCustomDataTitle, ViewPager viewPagerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuPage = llMenuPage;
    this.llTypeRecyclerView = llTypeRecyclerView;
    this.radioGroup = radioGroup;
    this.tvCustomDataTitle = tvCustomDataTitle;
    this.viewPagerMenu = viewPagerMenu;
  }
}
