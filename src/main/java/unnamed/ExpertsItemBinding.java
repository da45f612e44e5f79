/*
 * Data-binding holder for an expert list item; it holds the item's image view and name text as
 * final non-null fields that the constructor sets once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpertsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpertsImage;

  @NonNull
  public final TextView tvExpertsName;

  public ExpertsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpertsImage, TextView tvExpertsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpertsImage = ivExpertsImage;
    this.tvExpertsName = tvExpertsName;
  }
}
