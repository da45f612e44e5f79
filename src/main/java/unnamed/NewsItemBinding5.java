/*
 * Abstract data-binding base keeping seven final view references: an image inside its
 * RelativeLayout, a ShapeRelativeLayout, three TextViews and a TagTextView title.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.view.text.view.TagTextView;

public abstract class NewsItemBinding5 extends ViewDataBinding {

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final RelativeLayout rlNewsImage;

  @NonNull
  public final ShapeRelativeLayout slNewsType;

  @NonNull
  public final TextView tvNewBrowseNumbers;

  @NonNull
  public final TextView tvNewLikesNumbers;

  @NonNull
  public final TextView tvNewsTime;

  /**
   * The title field uses the external TagTextView rather than a plain TextView.
   */
  @NonNull
  public final TagTextView tvNewsTitle;

  /**
   * The three TextView parameters share a type, so position alone decides which field each one
   * fills.
   */
  public NewsItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsImage, RelativeLayout rlNewsImage, ShapeRelativeLayout slNewsType,
      TextView tvNewBrowseNumbers, TextView tvNewLikesNumbers, TextView tvNewsTime,
      TagTextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.rlNewsImage = rlNewsImage;
    this.slNewsType = slNewsType;
    this.tvNewBrowseNumbers = tvNewBrowseNumbers;
    this.tvNewLikesNumbers = tvNewLikesNumbers;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }
}
