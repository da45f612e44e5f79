/*
 * Abstract base for a binding with a single view, the container FrameLayout. A subclass supplies
 * it from its mapped views, and the other constructor arguments go straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ContainerBinding(Object component, View root, int localFieldCount,
            FrameLayout container) {
        super(component, root, localFieldCount);
        this.container = container;
    }
}
