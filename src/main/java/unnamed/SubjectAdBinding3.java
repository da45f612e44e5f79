/*
 * Holds typed, final references to a subject ad layout: three LinearLayout containers, a
 * RecyclerView, a title TextView and a spacer view. The constructor stores each view once and
 * forwards the rest to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubjectAdBinding3 extends ViewDataBinding {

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

  /**
   * The three LinearLayouts are the same type, so their argument order decides which field gets
   * which view.
   */
  public SubjectAdBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemContainerLayout, LinearLayout llShowMore, LinearLayout llTopTitleLayout,
      RecyclerView recyclerviewChildData, TextView tvSubjectAdTitle, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemContainerLayout = llItemContainerLayout;
    this.llShowMore = llShowMore;
    this.llTopTitleLayout = llTopTitleLayout;
    this.recyclerviewChildData = recyclerviewChildData;
    this.tvSubjectAdTitle = tvSubjectAdTitle;
    this.viewMarginTop = viewMarginTop;
  }
}
