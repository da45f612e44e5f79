/*
 * Holds the views of one layout for data binding: the LinearLayouts llParent and llRecommendTitle,
 * a RecyclerView and the TextView tvRecommendTitle.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendSectionBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final RecyclerView recyclerviewRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  public RecommendSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, LinearLayout llRecommendTitle, RecyclerView recyclerviewRecommend,
      TextView tvRecommendTitle) {
    // Only stores the views; the RecyclerView gets no adapter or layout manager here, so the code
    // holding the binding must attach them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.llRecommendTitle = llRecommendTitle;
    this.recyclerviewRecommend = recyclerviewRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
  }
}
