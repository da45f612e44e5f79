package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Holds the views of the exchange-success layout. The constructor stores them by parameter
 * position, so swapping the two ShapeTextView arguments compiles but swaps the fields.
 */
public abstract class ExchangeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSuccessIcon;
    @NonNull
    public final ShapeTextView stvExchangeSuccess1;
    @NonNull
    public final ShapeTextView stvExchangeSuccess2;
    @NonNull
    public final TextView tvSuccessMsg;

    public ExchangeSuccessBinding(Object obj, View view, int i, ImageView imageView, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, TextView textView) {
        super(obj, view, i);
        this.ivSuccessIcon = imageView;
        this.stvExchangeSuccess1 = shapeTextView;
        this.stvExchangeSuccess2 = shapeTextView2;
        this.tvSuccessMsg = textView;
    }
}
