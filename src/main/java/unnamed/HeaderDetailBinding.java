/*
 * Data-binding holder for a detail header layout, exposing its back ImageView and its two
 * TextViews.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvDetails;
  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the binding arguments to ViewDataBinding and stores the three views it is given.
   */
  public HeaderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }
}
