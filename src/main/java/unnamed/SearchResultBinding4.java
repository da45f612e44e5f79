/*
 * Holds final, typed references to the views of a search layout: a coordinator and app bar layout,
 * four RecyclerViews, a grid, a flow layout, a MagicIndicator with a SuperViewPager, an edit
 * field, and many text, image and linear layout views. The constructor hands the root and binding
 * bookkeeping to ViewDataBinding, then stores each view argument in the field of the same name.
 * Nothing here reads, changes or wires the views together.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SearchResultBinding4 extends ViewDataBinding {
  /**
   * The NonNull marks promise that every field is set, but nothing checks this at run time, so a
   * subclass must pass real views.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final CoordinatorLayout clContentLayout;

  @NonNull
  public final LinearLayout comprehensiveSortLl;

  /**
   * Seven fields share the ChangeTextSizeView type: comprehensiveSortTv, discoverTv, originalTv,
   * priceTv, salesVolumeTv, textGoneContent and textKeywords.
   */
  @NonNull
  public final ChangeTextSizeView comprehensiveSortTv;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final ChangeTextSizeView discoverTv;

  @NonNull
  public final ImageView eyeCloseIv;

  @NonNull
  public final ImageView eyeOpenIv;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The same holds
   * for llActivity, viewCategoryAndBrandDivider and viewOriginalLl.
   */
  @NonNull
  public final View filtrateIndicator;

  @NonNull
  public final LinearLayout filtrateLl;

  @NonNull
  public final LinearLayout goodsOtherAttribute;

  /**
   * AppBarLayout comes from the Material components library.
   */
  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOriginal;

  /**
   * One of four RecyclerView fields, with recyclerBrand, recyclerCategory and
   * recyclerOtherAttribute; each needs its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView keywordlist;

  /**
   * Despite the ll prefix, this field is typed as View, not LinearLayout.
   */
  @NonNull
  public final View llActivity;

  @NonNull
  public final LinearLayout llAiSearchLayout;

  @NonNull
  public final LinearLayout llCategoryAndBrand;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llGoodsFilterLayout;

  @NonNull
  public final LinearLayout llResultHeader;

  @NonNull
  public final LinearLayout llSearchFind;

  @NonNull
  public final ZFlowLayout mFlowLayout;

  @NonNull
  public final LinearLayout originalLl;

  @NonNull
  public final ChangeTextSizeView originalTv;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final ChangeTextSizeView priceTv;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerOtherAttribute;

  @NonNull
  public final LinearLayout salesVolumeLl;

  @NonNull
  public final ChangeTextSizeView salesVolumeTv;

  /**
   * A MyGridView, which is a separate type from the four RecyclerView lists.
   */
  @NonNull
  public final MyGridView searchDiscoverGv;

  /**
   * The input field is an EditChangeTextSizeView, a different type from the ChangeTextSizeView
   * labels.
   */
  @NonNull
  public final EditChangeTextSizeView searchEt;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final LinearLayout searchHistoryParentLl;

  /**
   * ShapeLinearLayout, ShapeTextView and ShapeRelativeLayout come from the imported shapelibrary
   * widget package.
   */
  @NonNull
  public final ShapeLinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final ShapeTextView searchTv;

  @NonNull
  public final ImageView showTypeIv;

  @NonNull
  public final ShapeRelativeLayout sllClearText;

  /**
   * Named tabLayout but typed as MagicIndicator, not a Material TabLayout, so that library's API
   * is the one that applies.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ChangeTextSizeView textGoneContent;

  @NonNull
  public final ChangeTextSizeView textKeywords;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final View viewCategoryAndBrandDivider;

  @NonNull
  public final View viewOriginalLl;

  /**
   * Nothing in this class links this pager to the indicator, so any pairing has to be done by the
   * code that uses the binding.
   */
  @NonNull
  public final SuperViewPager viewPager;

  /**
   * Parameters follow the fields in alphabetical order. Swapping two views of the same type would
   * still compile but bind the wrong view, so the order must be kept.
   */
  public SearchResultBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView backIv1, CoordinatorLayout clContentLayout,
      LinearLayout comprehensiveSortLl, ChangeTextSizeView comprehensiveSortTv,
      ImageView deleteHistory, ChangeTextSizeView discoverTv, ImageView eyeCloseIv,
      ImageView eyeOpenIv, View filtrateIndicator, LinearLayout filtrateLl,
      LinearLayout goodsOtherAttribute, AppBarLayout homeAppbarLayout, ImageView imageDown,
      ImageView imageUp, ImageView ivAiIcon, ImageView ivMenu, ImageView ivOriginal,
      RecyclerView keywordlist, View llActivity, LinearLayout llAiSearchLayout,
      LinearLayout llCategoryAndBrand, LinearLayout llFilterLayout, LinearLayout llGoodsContainer,
      LinearLayout llGoodsFilterLayout, LinearLayout llResultHeader, LinearLayout llSearchFind,
      ZFlowLayout mFlowLayout, LinearLayout originalLl, ChangeTextSizeView originalTv,
      LinearLayout priceLl, ChangeTextSizeView priceTv, RecyclerView recyclerBrand,
      RecyclerView recyclerCategory, RecyclerView recyclerOtherAttribute, LinearLayout salesVolumeLl,
      ChangeTextSizeView salesVolumeTv, MyGridView searchDiscoverGv, EditChangeTextSizeView searchEt,
      LinearLayout searchHistoryLayout, LinearLayout searchHistoryParentLl,
      ShapeLinearLayout searchLl, LinearLayout searchResultParentLl, ShapeTextView searchTv,
      ImageView showTypeIv, ShapeRelativeLayout sllClearText, MagicIndicator tabLayout,
      ChangeTextSizeView textGoneContent, ChangeTextSizeView textKeywords, TextView tvAiName,
      TextView tvBrandTitle, TextView tvCategoryTitle, View viewCategoryAndBrandDivider,
      View viewOriginalLl, SuperViewPager viewPager) {
    // super must run first and receives the component, the root and the count of local observable
    // fields that ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.clContentLayout = clContentLayout;
    this.comprehensiveSortLl = comprehensiveSortLl;
    this.comprehensiveSortTv = comprehensiveSortTv;
    this.deleteHistory = deleteHistory;
    this.discoverTv = discoverTv;
    this.eyeCloseIv = eyeCloseIv;
    this.eyeOpenIv = eyeOpenIv;
    this.filtrateIndicator = filtrateIndicator;
    this.filtrateLl = filtrateLl;
    this.goodsOtherAttribute = goodsOtherAttribute;
    this.homeAppbarLayout = homeAppbarLayout;
    this.imageDown = imageDown;
    this.imageUp = imageUp;
    this.ivAiIcon = ivAiIcon;
    this.ivMenu = ivMenu;
    this.ivOriginal = ivOriginal;
    this.keywordlist = keywordlist;
    this.llActivity = llActivity;
    this.llAiSearchLayout = llAiSearchLayout;
    this.llCategoryAndBrand = llCategoryAndBrand;
    this.llFilterLayout = llFilterLayout;
    this.llGoodsContainer = llGoodsContainer;
    this.llGoodsFilterLayout = llGoodsFilterLayout;
    this.llResultHeader = llResultHeader;
    this.llSearchFind = llSearchFind;
    this.mFlowLayout = mFlowLayout;
    this.originalLl = originalLl;
    this.originalTv = originalTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.recyclerBrand = recyclerBrand;
    this.recyclerCategory = recyclerCategory;
    this.recyclerOtherAttribute = recyclerOtherAttribute;
    this.salesVolumeLl = salesVolumeLl;
    this.salesVolumeTv = salesVolumeTv;
    this.searchDiscoverGv = searchDiscoverGv;
    this.searchEt = searchEt;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.showTypeIv = showTypeIv;
    this.sllClearText = sllClearText;
    this.tabLayout = tabLayout;
    this.textGoneContent = textGoneContent;
    this.textKeywords = textKeywords;
    this.tvAiName = tvAiName;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.viewCategoryAndBrandDivider = viewCategoryAndBrandDivider;
    this.viewOriginalLl = viewOriginalLl;
    this.viewPager = viewPager;
  }
}
