/*
 * Abstract binding base that holds a content FrameLayout and three TextViews: two message texts
 * and a cancel text. A subclass supplies the views, and the constructor stores each one in a final
 * field. The fields are assigned by argument position, so a wrong order still compiles.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    public ShareDialogBinding9(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, TextView tvFirstMsg, TextView tvSecondMsg, TextView tvShareCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvFirstMsg = tvFirstMsg;
        this.tvSecondMsg = tvSecondMsg;
        this.tvShareCancel = tvShareCancel;
    }
}
