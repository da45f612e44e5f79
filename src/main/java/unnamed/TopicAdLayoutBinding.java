/*
 * Abstract data-binding class that exposes six views of one layout as final, non-null fields:
 * three LinearLayouts, a RecyclerView, a TextView and a plain View. A concrete subclass locates
 * the views and passes them to the constructor. The constructor first hands the binding component,
 * root view and local field count to ViewDataBinding and then stores each view, so the references
 * stay fixed.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemContainerLayout;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvSubjectAdTitle;

  @NonNull
  public final View viewMarginTop;

  public TopicAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemContainerLayout, LinearLayout llShowMore,
      LinearLayout llTopTitleLayout, RecyclerView recyclerviewChildData,
      TextView tvSubjectAdTitle, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemContainerLayout = llItemContainerLayout;
    this.llShowMore = llShowMore;
    this.llTopTitleLayout = llTopTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvSubjectAdTitle = tvSubjectAdTitle;
    this.viewMarginTop = viewMarginTop;
  }
}
