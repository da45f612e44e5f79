/*
 * Abstract binding base for a list item with a selection icon, a name view and a name-key text,
 * held as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class SelectableNameItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ChangeTextSizeView tvName;

    @NonNull
    public final TextView tvNameKey;

    /**
     * Subclasses pass the views found in the inflated layout, and the field count goes straight to
     * ViewDataBinding.
     */
    public SelectableNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelected
        , ChangeTextSizeView tvName
        , TextView tvNameKey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        this.tvNameKey = tvNameKey;
    }
}
