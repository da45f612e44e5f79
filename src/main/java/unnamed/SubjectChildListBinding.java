/*
 * Abstract data-binding base holding six final view references: a left icon, two LinearLayouts, a
 * RecyclerView for child data, a title TextView and a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubjectChildListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final TextView tvSubjectAdTitle;

  /**
   * viewMarginTop is typed as a bare View, so it offers no widget-specific API.
   */
  @NonNull
  public final View viewMarginTop;

  /**
   * Parameters follow alphabetical field order; the two LinearLayout arguments share a type, so
   * only their position tells them apart.
   */
  public SubjectChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, LinearLayout llShowMore, LinearLayout llTopTitleLayout,
      RecyclerView recyclerviewChildData, TextView tvSubjectAdTitle, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.llShowMore = llShowMore;
    this.llTopTitleLayout = llTopTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvSubjectAdTitle = tvSubjectAdTitle;
    this.viewMarginTop = viewMarginTop;
  }
}
