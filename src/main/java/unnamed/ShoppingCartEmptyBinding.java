/*
 * Data-binding holder for the empty shopping-cart layout, keeping its ConstraintLayout parent, its
 * empty-state ImageView and its message TextView as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShoppingCartEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvShoppingCarEmpty;

  /**
   * The three views arrive already found; the constructor only stores them after ViewDataBinding
   * has been set up.
   */
  public ShoppingCartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyView, ConstraintLayout llParent, TextView tvShoppingCarEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyView = ivEmptyView;
    this.llParent = llParent;
    this.tvShoppingCarEmpty = tvShoppingCarEmpty;
  }
}
