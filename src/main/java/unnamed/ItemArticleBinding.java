/*
 * Abstract binding holding final references to three TextViews and a divider View, set once
 * through the constructor by a concrete subclass after it has located those views;
 * _localFieldCount goes to ViewDataBinding as the number of observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvArticleViews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopDivider;

  public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArticleTime, TextView tvArticleViews, TextView tvTitle, View viewTopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArticleTime = tvArticleTime;
    this.tvArticleViews = tvArticleViews;
    this.tvTitle = tvTitle;
    this.viewTopDivider = viewTopDivider;
  }
}
