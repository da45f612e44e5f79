/*
 * Abstract data-binding holder for a layout with two LinearLayouts, llDetailsContainer and
 * llParent. The constructor forwards setup to ViewDataBinding and keeps both views as final,
 * non-null fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDetailsContainer;
    @NonNull
    public final LinearLayout llParent;

    public DetailsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDetailsContainer, LinearLayout llParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDetailsContainer = llDetailsContainer;
        this.llParent = llParent;
    }
}
