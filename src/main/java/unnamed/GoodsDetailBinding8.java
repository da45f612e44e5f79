/*
 * Abstract data-binding base holding seventeen final view references: containers, a scroll view,
 * two parallel icon sets and the bottom action views. A subclass passes every view through the
 * constructor, which first forwards the binding component, root and local field count to
 * ViewDataBinding and then stores each reference once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class GoodsDetailBinding8 extends ViewDataBinding {

  @NonNull
  public final LinearLayout clBottomBtn;

  @NonNull
  public final FrameLayout clRootLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * ivBlack* and ivWhite* are matching triples of back, navigation and share ImageViews, three of
   * each.
   */
  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackNavigation;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteNavigation;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final RelativeLayout rlBottomCar;

  /**
   * Three RichTextView bottom entries follow; they share one type, so their order in the
   * constructor decides which field gets which view.
   */
  @NonNull
  public final RichTextView rtvBottomCar;

  @NonNull
  public final RichTextView rtvBottomIm;

  @NonNull
  public final RichTextView rtvBottomShop;

  /**
   * Typed as the project's ObservableScrollView, so callers can use its own API without a cast.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ShapeTextView tvAddCar;

  @NonNull
  public final ShapeTextView tvGoodsBuy;

  /**
   * Views arrive in alphabetical field order. Several parameters share a type, so swapping two
   * ImageViews or two ShapeTextViews still compiles but stores the wrong view.
   */
  public GoodsDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottomBtn, FrameLayout clRootLayout, LinearLayout container,
      ImageView ivBlackBack, ImageView ivBlackNavigation, ImageView ivBlackShare,
      ImageView ivWhiteBack, ImageView ivWhiteNavigation, ImageView ivWhiteShare,
      LinearLayout llGoodsContainer, RelativeLayout rlBottomCar, RichTextView rtvBottomCar,
      RichTextView rtvBottomIm, RichTextView rtvBottomShop, ObservableScrollView scrollView,
      ShapeTextView tvAddCar, ShapeTextView tvGoodsBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtn = clBottomBtn;
    this.clRootLayout = clRootLayout;
    this.container = container;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteNavigation = ivWhiteNavigation;
    this.ivWhiteShare = ivWhiteShare;
    this.llGoodsContainer = llGoodsContainer;
    this.rlBottomCar = rlBottomCar;
    this.rtvBottomCar = rtvBottomCar;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    this.scrollView = scrollView;
    this.tvAddCar = tvAddCar;
    this.tvGoodsBuy = tvGoodsBuy;
  }
}
