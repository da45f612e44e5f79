/*
 * Holds final references to the views of a picker dialog layout on top of ViewDataBinding:
 * province, city and area text views, a tab indicator, a ViewPager2 and a RecyclerView. Callers
 * reach each view through a field instead of looking it up. Every field is set once in the
 * constructor from the argument of the same name and is never reassigned. The class is abstract,
 * so a subclass must supply the views together with the ViewDataBinding arguments.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.address.TabIndicatorLayout2;

public abstract class CityPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivLineCountry;

  @NonNull
  public final LinearLayout llParentCity;

  @NonNull
  public final LinearLayout llPopTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvDataHot;

  @NonNull
  public final TabIndicatorLayout2 tabIndicator;

  @NonNull
  public final ChangeTextSizeView tvArea;

  @NonNull
  public final ChangeTextSizeView tvCity;

  @NonNull
  public final ChangeTextSizeView tvProvince;

  @NonNull
  public final ChangeTextSizeView tvTitleHot;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewpager2;

  public CityPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ImageView ivLineCountry, LinearLayout llParentCity,
      LinearLayout llPopTitle, LinearLayout llTab, NestedScrollView nestScrollView,
      RecyclerView rvDataHot, TabIndicatorLayout2 tabIndicator, ChangeTextSizeView tvArea,
      ChangeTextSizeView tvCity, ChangeTextSizeView tvProvince, ChangeTextSizeView tvTitleHot,
      View view, ViewPager2 viewpager2) {
    // Java requires super to run first, so the ViewDataBinding base gets its component, root and
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivLineCountry = ivLineCountry;
    this.llParentCity = llParentCity;
    this.llPopTitle = llPopTitle;
    this.llTab = llTab;
    this.nestScrollView = nestScrollView;
    this.rvDataHot = rvDataHot;
    this.tabIndicator = tabIndicator;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvTitleHot = tvTitleHot;
    this.view = view;
    this.viewpager2 = viewpager2;
  }
}
