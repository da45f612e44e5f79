package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base that passes its arguments straight to ViewDataBinding and adds no fields.
 */
public abstract class AbstractDataBinding extends ViewDataBinding {
    /**
     * @param bindingComponent The binding component
     * @param root             The root view that these bindings are associated with.
     * @param localFieldCount  The number of fields that hold on to a binding
     */
    public AbstractDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
