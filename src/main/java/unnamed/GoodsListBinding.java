/*
 * Data-binding holder for a goods-list layout that exposes its parent LinearLayout, its
 * RecyclerView and its title TextView as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GoodsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsParentLl;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the binding arguments to ViewDataBinding and keeps the three views exactly as the
   * subclass supplies them.
   */
  public GoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodsParentLl, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsParentLl = goodsParentLl;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
