/*
 * Abstract holder of the six views of a balance card row. A subclass constructor supplies each
 * view, and the fields are final, so they are fixed once the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a balance card row.
 */
public abstract class BalanceBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivRithtArrows;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceName;
    @NonNull
    public final TextView tvCanNotShowDetails;

    /**
     * The arguments go straight into fields in the order given, so a subclass must pass logo,
     * arrow, root layout, balance, name and details text in exactly this order.
     */
    public BalanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, ImageView ivRithtArrows, LinearLayout llRootView, TextView tvBalance, TextView tvBalanceName, TextView tvCanNotShowDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivRithtArrows = ivRithtArrows;
        this.llRootView = llRootView;
        this.tvBalance = tvBalance;
        this.tvBalanceName = tvBalanceName;
        this.tvCanNotShowDetails = tvCanNotShowDetails;
    }
}
