/*
 * Abstract data-binding base that exposes ten views as public final fields: two images, two shape
 * text views, a tab indicator, a relative title layout, three text views and a view pager.
 * Subclasses supply them once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class PagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPageBg;

  @NonNull
  public final ShapeTextView stvPreviewPage;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView tvTitlePage;

  @NonNull
  public final SuperViewPager viewpager;

  /**
   * Views arrive in alphabetical order of field name. Same-typed arguments, such as the two
   * ImageViews or three TextViews, can be swapped and still compile, so subclasses must follow
   * this order exactly.
   */
  public PagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPageBg, ShapeTextView stvPreviewPage, ShapeTextView stvSubmit,
      TabIndicatorLayout tabIndicator, ImageView titleBack, RelativeLayout titleLayout,
      TextView titleRight, TextView titleTitle, TextView tvTitlePage, SuperViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageBg = ivPageBg;
    this.stvPreviewPage = stvPreviewPage;
    this.stvSubmit = stvSubmit;
    this.tabIndicator = tabIndicator;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvTitlePage = tvTitlePage;
    this.viewpager = viewpager;
  }
}
