/*
 * Abstract data-binding base holding eight final view references: an avatar group view with a
 * default ImageView, a LinearLayout container, four ChangeTextSizeView labels and one plain
 * TextView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

public abstract class GroupCardBinding extends ViewDataBinding {

  @NonNull
  public final DiscussionAvatarView ivGroup;

  @NonNull
  public final ImageView ivGroupDefault;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ChangeTextSizeView tvAreaLimit;

  @NonNull
  public final ChangeTextSizeView tvClickBtn;

  /**
   * tvEllipsis is the only plain TextView; the other labels use the project's ChangeTextSizeView.
   */
  @NonNull
  public final TextView tvEllipsis;

  @NonNull
  public final ChangeTextSizeView tvSurplusNumber;

  @NonNull
  public final ChangeTextSizeView tvTime;

  /**
   * Parameters follow alphabetical field order. The compiler cannot tell the four
   * ChangeTextSizeView arguments apart, so only their position decides which field gets which
   * view.
   */
  public GroupCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscussionAvatarView ivGroup, ImageView ivGroupDefault, LinearLayout llGroup,
      ChangeTextSizeView tvAreaLimit, ChangeTextSizeView tvClickBtn, TextView tvEllipsis,
      ChangeTextSizeView tvSurplusNumber, ChangeTextSizeView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroup = ivGroup;
    this.ivGroupDefault = ivGroupDefault;
    this.llGroup = llGroup;
    this.tvAreaLimit = tvAreaLimit;
    this.tvClickBtn = tvClickBtn;
    this.tvEllipsis = tvEllipsis;
    this.tvSurplusNumber = tvSurplusNumber;
    this.tvTime = tvTime;
  }
}
