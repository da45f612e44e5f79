/*
 * Abstract data-binding base for a coupon dialog layout. It holds final references to a close
 * icon, a rounded image and three text views (tvLimit, tvLingqu, tvTitle), set once by the
 * constructor from views a concrete subclass resolves. The binding component, root and local field
 * count are passed on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.vhalllib.view.RoundCornerImageView;

public abstract class ReceiveCouponDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final RoundCornerImageView ivImage;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvLingqu;
    @NonNull
    public final TextView tvTitle;

    public ReceiveCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseDialog, RoundCornerImageView ivImage, TextView tvLimit, TextView tvLingqu, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.ivImage = ivImage;
        this.tvLimit = tvLimit;
        this.tvLingqu = tvLingqu;
        this.tvTitle = tvTitle;
    }
}
