/*
 * Keeps the final references to a share dialog's content frame and four texts for the generated
 * subclass that finds them by id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that ShareDialogBinding binds, one field per view. */
public abstract class BaseShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView tvFirstMsg;

    @NonNull
    public final TextView tvSecondMsg;

    @NonNull
    public final TextView tvShareCancel;

    @NonNull
    public final TextView tvZeroMsg;

    /**
     * Hands the binding wiring to ViewDataBinding first, then stores each view in parameter order;
     * callers must pass them in this same order.
     */
    public BaseShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent,
            TextView tvFirstMsg,
            TextView tvSecondMsg,
            TextView tvShareCancel,
            TextView tvZeroMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvFirstMsg = tvFirstMsg;
        this.tvSecondMsg = tvSecondMsg;
        this.tvShareCancel = tvShareCancel;
        this.tvZeroMsg = tvZeroMsg;
    }
}
