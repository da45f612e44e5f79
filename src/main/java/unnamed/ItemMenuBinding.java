/*
 * Abstract data-binding holder for a menu item layout with a LinearLayout container, an icon
 * ImageView and a name TextView. Each view is stored in a final field after the superclass
 * constructor receives the component, root and field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final TextView tvName;

    public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemView, ImageView imageView, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        ivMenu = imageView;
        this.tvName = tvName;
    }
}
