/*
 * Holds the five views of a store list item as final fields marked non-null, filled by a concrete
 * binding subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.view.text.view.TagTextView;

public abstract class StoreItemBinding extends ViewDataBinding {

  @NonNull
  public final ShapeLinearLayout clContent;
  @NonNull
  public final ImageView ivItemSelected;
  @NonNull
  public final TagTextView ttvStoreName;
  @NonNull
  public final TextView tvStoreAddress;
  @NonNull
  public final TextView tvStoreAddressContact;
  /**
   * Calls the ViewDataBinding constructor first, then stores each view in its matching field. The
   * two address TextViews share a type, so passing them swapped would go unnoticed by the
   * compiler.
   */
  public StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeLinearLayout clContent
      , ImageView ivItemSelected
      , TagTextView ttvStoreName
      , TextView tvStoreAddress
      , TextView tvStoreAddressContact
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivItemSelected = ivItemSelected;
    this.ttvStoreName = ttvStoreName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressContact = tvStoreAddressContact;
  }

}
