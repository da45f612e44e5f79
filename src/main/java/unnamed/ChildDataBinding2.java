/*
 * Holds typed, final references to a child-data layout: three RecyclerViews, a show-more
 * LinearLayout and a spacer view. The constructor stores each view passed in and forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildDataBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final RecyclerView recyclerviewChildCategoryData;

  @NonNull
  public final RecyclerView recyclerviewChildData;

  @NonNull
  public final RecyclerView recyclerviewChildDataNews;

  @NonNull
  public final View viewMarginTop;

  /**
   * The three RecyclerViews share one type, so swapping their arguments compiles but binds the
   * wrong lists.
   */
  public ChildDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShowMore, RecyclerView recyclerviewChildCategoryData,
      RecyclerView recyclerviewChildData, RecyclerView recyclerviewChildDataNews,
      View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShowMore = llShowMore;
    this.recyclerviewChildCategoryData = recyclerviewChildCategoryData;
    this.recyclerviewChildData = recyclerviewChildData;
    this.recyclerviewChildDataNews = recyclerviewChildDataNews;
    this.viewMarginTop = viewMarginTop;
  }
}
