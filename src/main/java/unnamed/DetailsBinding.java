/*
 * Keeps direct references to two LinearLayouts of a layout, llDetailsContainer and llParent. A
 * subclass passes them to the constructor after handing the binding component, root and local
 * field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDetailsContainer;
    @NonNull
    public final LinearLayout llParent;

    public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDetailsContainer
        , LinearLayout llParent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDetailsContainer = llDetailsContainer;
        this.llParent = llParent;
    }

}
