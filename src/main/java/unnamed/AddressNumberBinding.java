/*
 * Abstract data-binding holder for a layout with two text views and a divider. The constructor
 * passes the component, root and local field count to ViewDataBinding, then stores each view in a
 * final field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final View viewDividerLine;

    public AddressNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvNumber, View viewDividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvNumber = tvNumber;
        this.viewDividerLine = viewDividerLine;
    }
}
