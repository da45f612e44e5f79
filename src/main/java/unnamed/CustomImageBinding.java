/*
 * Data-binding holder for two square ImageViews, a ConstraintLayout container and a
 * ChangeTextSizeView subtitle. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding first. It then stores each view it is given in a final, non-null
 * field, in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CustomImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSquareImage1;

  @NonNull
  public final ImageView ivSquareImage2;

  @NonNull
  public final ConstraintLayout llCustomImageLayout;

  @NonNull
  public final ChangeTextSizeView tvSubtitle;

  public CustomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSquareImage1, ImageView ivSquareImage2, ConstraintLayout llCustomImageLayout,
      ChangeTextSizeView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSquareImage1 = ivSquareImage1;
    this.ivSquareImage2 = ivSquareImage2;
    this.llCustomImageLayout = llCustomImageLayout;
    this.tvSubtitle = tvSubtitle;
  }
}
