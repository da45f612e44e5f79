/*
 * Abstract binding with a single FrameLayout field, set once by the constructor from whatever view
 * the subclass passes after the root and the observed-field count.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class FrameBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    public FrameBindingBase(Object component, View root, int localFieldCount,
            FrameLayout content) {
        super(component, root, localFieldCount);
        this.content = content;
    }
}
