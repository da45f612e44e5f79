/*
 * Exposes seven views of one data-binding layout, a container, two images, a prize row, a shape
 * button and two texts, as final fields that the constructor fills after passing the binding
 * component, root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class SuperWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivSuperWelfareFailure;

  @NonNull
  public final ImageView ivSuperWelfareImg;

  @NonNull
  public final RelativeLayout rlSuperWelfarePrize;

  @NonNull
  public final ShapeTextView stvSuperWelfareBtn;

  @NonNull
  public final TextView tvSuperWelfareDesc;

  @NonNull
  public final TextView tvSuperWelfareTitle;

  /**
   * ivSuperWelfareFailure and ivSuperWelfareImg are both ImageViews, and the two TextViews share a
   * type too, so passing either pair swapped compiles but binds each view to the other's field.
   */
  public SuperWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivSuperWelfareFailure, ImageView ivSuperWelfareImg,
      RelativeLayout rlSuperWelfarePrize, ShapeTextView stvSuperWelfareBtn,
      TextView tvSuperWelfareDesc, TextView tvSuperWelfareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivSuperWelfareFailure = ivSuperWelfareFailure;
    this.ivSuperWelfareImg = ivSuperWelfareImg;
    this.rlSuperWelfarePrize = rlSuperWelfarePrize;
    this.stvSuperWelfareBtn = stvSuperWelfareBtn;
    this.tvSuperWelfareDesc = tvSuperWelfareDesc;
    this.tvSuperWelfareTitle = tvSuperWelfareTitle;
  }
}
