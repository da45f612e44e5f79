package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the share dialog layout. Each view field is final and assigned once in the
 * constructor.
 */
public abstract class ShareDialogBinding9 extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView tvFirstMsg;
    @NonNull
    public final TextView tvSecondMsg;
    @NonNull
    public final TextView tvShareCancel;

    /**
     * obj, view and i go to ViewDataBinding unchanged.
     */
    public ShareDialogBinding9(Object obj, View view, int i, FrameLayout flContent, TextView tvFirstMsg, TextView tvSecondMsg, TextView tvShareCancel) {
        super(obj, view, i);
        this.flContent = flContent;
        this.tvFirstMsg = tvFirstMsg;
        this.tvSecondMsg = tvSecondMsg;
        this.tvShareCancel = tvShareCancel;
    }
}
