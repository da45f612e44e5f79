/*
 * Declares the rule dialog's close icon and content text as final fields, each set once by the
 * subclass constructor that finds them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class RuleDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;

    public RuleDialogBinding(Object component, View root, int localFieldCount,
            ImageView ivClose,
            TextView tvContent) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }
}
