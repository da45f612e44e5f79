/*
 * Holds typed references to two image views and a RecyclerView of an inflated layout, set once by
 * a concrete binding's constructor, with the component, root and observed field count passed to
 * the data binding base class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView recyclerViewData;

  public DialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogClose, ImageView ivGift, RecyclerView recyclerViewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.ivGift = ivGift;
    this.recyclerViewData = recyclerViewData;
  }
}
