/*
 * Abstract data-binding class for a red-packet prize dialog layout. It holds a close image, two
 * alternative content layouts (one for a won prize, one for a failed claim) and text views for a
 * failure message, the prize amount and a title. A generated subclass supplies the resolved views
 * to the constructor, which stores them after initialising ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RedPackPrizeDialogBinding extends ViewDataBinding {

   @NonNull
   public final ImageView ivCloseDialog;
   @NonNull
   public final LinearLayout llRedPackGetPrize;
   @NonNull
   public final LinearLayout llRedPackNGetPrize;
   @NonNull
   public final TextView tvFailureMsg;
   @NonNull
   public final TextView tvPrizeMoney;
   @NonNull
   public final TextView tvTitle;

   /**
    * The arguments are assigned one-to-one to the final fields, so callers must pass the views in
    * this declared order.
    */
   public RedPackPrizeDialogBinding(
         Object component,
         View root,
         int fieldCount,
         ImageView ivCloseDialog,
         LinearLayout llRedPackGetPrize,
         LinearLayout llRedPackNGetPrize,
         TextView tvFailureMsg,
         TextView tvPrizeMoney,
         TextView tvTitle
   ) {
      super(component, root, fieldCount);
      this.ivCloseDialog = ivCloseDialog;
      this.llRedPackGetPrize = llRedPackGetPrize;
      this.llRedPackNGetPrize = llRedPackNGetPrize;
      this.tvFailureMsg = tvFailureMsg;
      this.tvPrizeMoney = tvPrizeMoney;
      this.tvTitle = tvTitle;
   }
}
