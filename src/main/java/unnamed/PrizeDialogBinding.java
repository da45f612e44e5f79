/*
 * Base for the prize dialog's binding: a subclass finds the cancel, confirm and prize-name texts
 * and passes them here. They become final fields, and the local field count is forwarded to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class PrizeDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvPrizeName;

    public PrizeDialogBinding(Object component, View root, int localFieldCount,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvPrizeName) {
        super(component, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPrizeName = tvPrizeName;
    }
}
