/*
 * Abstract data-binding base that keeps direct references to one icon, two shape-styled text views
 * and a message text view. A concrete subclass finds the views in the inflated layout and passes
 * them to the constructor, so other code reads them from these final fields instead of looking
 * them up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ExchangeSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSuccessIcon;
    @NonNull
    public final ShapeTextView stvExchangeSuccess1;
    @NonNull
    public final ShapeTextView stvExchangeSuccess2;
    @NonNull
    public final TextView tvSuccessMsg;

    public ExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSuccessIcon, ShapeTextView stvExchangeSuccess1, ShapeTextView stvExchangeSuccess2, TextView tvSuccessMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccessIcon = ivSuccessIcon;
        this.stvExchangeSuccess1 = stvExchangeSuccess1;
        this.stvExchangeSuccess2 = stvExchangeSuccess2;
        this.tvSuccessMsg = tvSuccessMsg;
    }
}
