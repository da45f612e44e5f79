/*
 * Base binding for a layout with a title TextView, a "more" ImageView and TextView, and a
 * RecyclerView. It only keeps the four views that a generated subclass passes in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpertsDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpertsMore;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvExpertsMore;

  public ExpertsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpertsMore, RecyclerView recyclerViewData, TextView tvDataTitle,
      TextView tvExpertsMore) {
    // The subclass supplies views it has already found in the inflated layout, so this constructor
    // does no lookup and only assigns the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpertsMore = ivExpertsMore;
    this.recyclerViewData = recyclerViewData;
    this.tvDataTitle = tvDataTitle;
    this.tvExpertsMore = tvExpertsMore;
  }
}
