/*
 * Holds final references to an item layout's right-hand image and its button, details and title
 * texts, which a concrete subclass passes into the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView ivOrderRight;
    
    @NonNull
    public final TextView tvOrderBtn;
    
    @NonNull
    public final TextView tvOrderDetails;
    
    @NonNull
    public final TextView tvOrderTitle;
    
    /**
     * The four views are matched by position after the ViewDataBinding arguments, so swapping the
     * TextView arguments would compile but bind the wrong views.
     */
    public OrderItemBinding3(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView ivOrderRight,
        TextView tvOrderBtn,
        TextView tvOrderDetails,
        TextView tvOrderTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivOrderRight = ivOrderRight;
        this.tvOrderBtn = tvOrderBtn;
        this.tvOrderDetails = tvOrderDetails;
        this.tvOrderTitle = tvOrderTitle;
    }
}
