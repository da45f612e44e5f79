/*
 * Abstract data-binding holder for a switch row: a generated subclass finds the switch icon, the
 * title and the description, and passes them in through the constructor with the observed field
 * count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSwitch, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitch = ivSwitch;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

}
