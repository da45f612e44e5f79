/*
 * Abstract binding for a news list item that holds final references to an image view, its
 * RelativeLayout container, a ShapeRelativeLayout and three text views, each assigned once in the
 * constructor from the views a subclass passes in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeRelativeLayout;

public abstract class NewsItemBinding2 extends ViewDataBinding {
   @NonNull
  public final ImageView ivNewsImage;

   @NonNull
  public final RelativeLayout rlNewsImage;

   @NonNull
  public final ShapeRelativeLayout slNewsType;

   @NonNull
  public final TextView tvNewBrowseNumbers;

   @NonNull
  public final TextView tvNewsTime;

   @NonNull
  public final TextView tvNewsTitle;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which uses it to size its per-field
   * observer storage.
   */
  public NewsItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewsImage, RelativeLayout rlNewsImage,
      ShapeRelativeLayout slNewsType, TextView tvNewBrowseNumbers, TextView tvNewsTime,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.rlNewsImage = rlNewsImage;
    this.slNewsType = slNewsType;
    this.tvNewBrowseNumbers = tvNewBrowseNumbers;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }
}
