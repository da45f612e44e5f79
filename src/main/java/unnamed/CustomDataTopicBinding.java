/*
 * Keeps the six views of a topic layout used with data binding: an indicator row, a container for
 * a list, a line view, a parent RelativeLayout, the topic RecyclerView and a ChangeTextSizeView
 * title. All fields are final and set only through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CustomDataTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenuIndicator;

  @NonNull
  public final LinearLayout llTypeRecyclerView;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * The title is typed as the project's own ChangeTextSizeView, so callers work with that class
   * rather than a plain TextView and need no cast.
   */
  @NonNull
  public final ChangeTextSizeView tvCustomDataTitle;

  public CustomDataTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuIndicator, LinearLayout llTypeRecyclerView, View mainLine,
      RelativeLayout parentLayout, RecyclerView topicRecyclerView,
      ChangeTextSizeView tvCustomDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuIndicator = llMenuIndicator;
    this.llTypeRecyclerView = llTypeRecyclerView;
    this.mainLine = mainLine;
    this.parentLayout = parentLayout;
    this.topicRecyclerView = topicRecyclerView;
    this.tvCustomDataTitle = tvCustomDataTitle;
  }
}
