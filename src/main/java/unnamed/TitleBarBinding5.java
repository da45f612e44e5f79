/*
 * Data-binding holder for a title bar layout. It exposes a back ImageView, the ConstraintLayout
 * title area, a FrameLayout fragment container, two right-side ImageViews and the title TextView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView backIv1;
  @NonNull
  public final ConstraintLayout clTitleLayout;
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final ImageView ivTitleRight;
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView titleTitle;

  /**
   * Passes the binding arguments to ViewDataBinding and stores the six views in the order given.
   */
  public TitleBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv1, ConstraintLayout clTitleLayout, FrameLayout fragmentContainer,
      ImageView ivTitleRight, ImageView titleRight, TextView titleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv1 = backIv1;
    this.clTitleLayout = clTitleLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivTitleRight = ivTitleRight;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
  }
}
