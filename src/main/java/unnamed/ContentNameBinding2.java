/*
 * Abstract data binding base that exposes a layout's container LinearLayout and its TextView as
 * public final fields, each set once by the constructor from views that a concrete subclass
 * supplies.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentNameBinding2 extends ViewDataBinding {

    // views

    @NonNull
    public final LinearLayout clContent;

    @NonNull
    public final TextView tvName;

    // constructor

    public ContentNameBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout clContent, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.tvName = tvName;
    }

}
