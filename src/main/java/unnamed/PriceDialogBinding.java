/*
 * Abstract data-binding class holding final references to a dialog's description, number and price
 * text views and its positive ShapeTextView button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PriceDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final ShapeTextView tvPositive;
    @NonNull
    public final TextView tvPrice;

    /**
     * Passes the first three arguments to ViewDataBinding and stores each view argument in the
     * final field of the same name.
     */
    public PriceDialogBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvDesc, TextView tvNumber, ShapeTextView tvPositive, TextView tvPrice) {
        super(bindingComponent, root,localFieldCount);
        this.tvDesc = tvDesc;
        this.tvNumber = tvNumber;
        this.tvPositive = tvPositive;
        this.tvPrice = tvPrice;
    }
    
}
