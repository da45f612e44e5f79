/*
 * Abstract data-binding base that keeps six views of a layout as final fields, so subclasses and
 * callers can reach them directly. A subclass constructor passes in the views that were found. The
 * binding component, the root and the local field count go unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewMarginTop;

  public TopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuIndicator, LinearLayout llTypeRecyclerView, View mainLine,
      RelativeLayout parentLayout, RecyclerView topicRecyclerView, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuIndicator = llMenuIndicator;
    this.llTypeRecyclerView = llTypeRecyclerView;
    this.mainLine = mainLine;
    this.parentLayout = parentLayout;
    this.topicRecyclerView = topicRecyclerView;
    this.viewMarginTop = viewMarginTop;
  }
}
