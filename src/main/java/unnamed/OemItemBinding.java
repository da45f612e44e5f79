/*
 * Abstract data-binding base for an item layout with five text views and a divider view. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textType;

    @NonNull
    public final TextView tvItemType;

    @NonNull
    public final TextView tvOemDes;

    @NonNull
    public final TextView tvOemPhone;

    @NonNull
    public final TextView tvOwmContact;

    @NonNull
    public final View viewOemDivider;

    /**
     * The views are stored in parameter order. The last one is a plain View rather than a
     * TextView.
     */
    public OemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textType, TextView tvItemType, TextView tvOemDes, TextView tvOemPhone, TextView tvOwmContact, View viewOemDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textType = textType;
        this.tvItemType = tvItemType;
        this.tvOemDes = tvOemDes;
        this.tvOemPhone = tvOemPhone;
        this.tvOwmContact = tvOwmContact;
        this.viewOemDivider = viewOemDivider;
    }
}
