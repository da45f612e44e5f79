/*
 * Abstract holder that keeps a close ImageView and a RecyclerView for a layout. The constructor
 * passes the binding component, root view and observable-field count to ViewDataBinding, then
 * stores both views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddressDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAddressDialogClose;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  public AddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressDialogClose, RecyclerView recyclerViewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressDialogClose = ivAddressDialogClose;
    this.recyclerViewAddress = recyclerViewAddress;
  }
}
