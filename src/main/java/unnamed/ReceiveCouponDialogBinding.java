package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.vhalllib.view.RoundCornerImageView;

/**
 * View references for the coupon dialog layout. The three TextView arguments must stay in tvLimit,
 * tvLingqu, tvTitle order, because a swap still compiles.
 */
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

    public ReceiveCouponDialogBinding(Object obj, View view, int i, ImageView imageView, RoundCornerImageView roundCornerImageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.ivCloseDialog = imageView;
        this.ivImage = roundCornerImageView;
        this.tvLimit = textView;
        this.tvLingqu = textView2;
        this.tvTitle = textView3;
    }
}
