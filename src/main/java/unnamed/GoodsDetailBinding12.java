/*
 * Abstract data binding that exposes eighteen views of one inflated layout as public final fields,
 * so screen code reaches them directly instead of looking each one up. The views mix platform
 * widgets (frame, linear and relative layouts, image views, a ViewFlipper) with library types such
 * as RichTextView, ShapeTextView and ObservableScrollView. A concrete subclass finds the views and
 * passes them to the constructor. Because every field is final, the set of views stays fixed for
 * the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class GoodsDetailBinding12 extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottomBtn;

  @NonNull
  public final FrameLayout clRootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackLike;

  @NonNull
  public final ImageView ivBlackNavigation;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final RelativeLayout rlBottomCar;

  @NonNull
  public final RichTextView rtvBottomCar;

  @NonNull
  public final RichTextView rtvBottomIm;

  @NonNull
  public final RichTextView rtvBottomShop;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ShapeTextView tvAddCar;

  @NonNull
  public final ShapeTextView tvGoodsBuy;

  @NonNull
  public final ViewFlipper viewfilpper;

  public GoodsDetailBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottomBtn, FrameLayout clRootLayout, LinearLayout container, ImageView ivBlackBack,
      ImageView ivBlackLike, ImageView ivBlackNavigation, ImageView ivBlackShare,
      LinearLayout llGoodsContainer, RelativeLayout rlBottomCar, RichTextView rtvBottomCar,
      RichTextView rtvBottomIm, RichTextView rtvBottomShop, ObservableScrollView scrollView,
      LinearLayout searchLl, LinearLayout titleBar, ShapeTextView tvAddCar,
      ShapeTextView tvGoodsBuy, ViewFlipper viewfilpper) {
    // Must run first. ViewDataBinding records the binding component, the root view and the local
    // field count, and it uses that count to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtn = clBottomBtn;
    this.clRootLayout = clRootLayout;
    this.container = container;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackLike = ivBlackLike;
    this.ivBlackNavigation = ivBlackNavigation;
    this.ivBlackShare = ivBlackShare;
    this.llGoodsContainer = llGoodsContainer;
    this.rlBottomCar = rlBottomCar;
    this.rtvBottomCar = rtvBottomCar;
    this.rtvBottomIm = rtvBottomIm;
    this.rtvBottomShop = rtvBottomShop;
    this.scrollView = scrollView;
    this.searchLl = searchLl;
    this.titleBar = titleBar;
    this.tvAddCar = tvAddCar;
    this.tvGoodsBuy = tvGoodsBuy;
    this.viewfilpper = viewfilpper;
  }
}
