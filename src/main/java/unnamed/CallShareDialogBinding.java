/*
 * Holds final references to a FrameLayout and three TextViews of one data-bound layout. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CallShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShareCancel;

    public CallShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , TextView tvCall
        , TextView tvPhone
        , TextView tvShareCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvCall = tvCall;
        this.tvPhone = tvPhone;
        this.tvShareCancel = tvShareCancel;
    }

}
