/*
 * Abstract binding holder for a recommendation list: the RecyclerView, a LinearLayout field named
 * as its parent, and a TextView for the no-more-data state, each final and supplied by a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final LinearLayout recyclerViewRecommendParent;

  @NonNull
  public final TextView tvNoMoreData;

  public RecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewRecommend, LinearLayout recyclerViewRecommendParent,
      TextView tvNoMoreData) {
    // Base setup happens first; the three views are then kept exactly as passed, with no null
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.recyclerViewRecommendParent = recyclerViewRecommendParent;
    this.tvNoMoreData = tvNoMoreData;
  }
}
