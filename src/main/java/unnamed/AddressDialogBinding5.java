/*
 * Abstract data-binding class that holds typed references to six views of a dialog layout: a close
 * image, an empty-state layout, a list, a pull-to-refresh container, an add-button layout and a
 * text view. A generated subclass resolves these views from the inflated layout and passes them in
 * through the constructor. The fields are final, so callers read them directly and never reassign
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddressDialogBinding5 extends ViewDataBinding {

   @NonNull
   public final ImageView ivAddressDialogClose;
   @NonNull
   public final LinearLayout llAddressEmpty;
   @NonNull
   public final RecyclerView recyclerViewAddress;
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   @NonNull
   public final ShapeLinearLayout sllAddressAdd;
   @NonNull
   public final TextView tvAddressCurrent;

   /**
    * fieldCount goes unchanged to ViewDataBinding and gives the number of observable fields the
    * subclass tracks. The view arguments must arrive in this exact parameter order.
    */
   public AddressDialogBinding5(
         Object component,
         View root,
         int fieldCount,
         ImageView ivAddressDialogClose,
         LinearLayout llAddressEmpty,
         RecyclerView recyclerViewAddress,
         SmartRefreshLayout refreshLayout,
         ShapeLinearLayout sllAddressAdd,
         TextView tvAddressCurrent
   ) {
      // The superclass must be initialised first, because it attaches this binding to root before
      // any view reference is stored.
      super(component, root, fieldCount);
      this.ivAddressDialogClose = ivAddressDialogClose;
      this.llAddressEmpty = llAddressEmpty;
      this.recyclerViewAddress = recyclerViewAddress;
      this.refreshLayout = refreshLayout;
      this.sllAddressAdd = sllAddressAdd;
      this.tvAddressCurrent = tvAddressCurrent;
   }
}
