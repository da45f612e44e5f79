/*
 * Holds the image and four text views of a place row, passing the binding component, root and
 * local field count to the data-binding base class and keeping each view in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemPlaceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final TextView tvPlace;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;

  public ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvPlace, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPlace = tvPlace;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
