/*
 * Abstract data-binding holder that exposes a LinearLayout and a TextView as final fields;
 * subclasses locate the views and pass them in, while the binding component, root and local field
 * count go straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentNameBinding extends ViewDataBinding{
     @NonNull
     public final LinearLayout clContent;
     @NonNull
     public final TextView tvName;

    public ContentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,  LinearLayout clContent, TextView tvName) {
        super( _bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvName = tvName;
    }

}
