/*
 * Holds the views of a message dialog layout as public final fields. The constructor passes the
 * binding component, root and local field count to ViewDataBinding. It then stores the frame, the
 * content layout, the two message texts and the positive button that a subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContetn;
    @NonNull
    public final LinearLayout llDialogContent;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMessageDes;
    @NonNull
    public final TextView tvPositive;

    public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContetn, LinearLayout llDialogContent, TextView tvMessage, TextView tvMessageDes
            , TextView tvPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContetn = flContetn;
        this.llDialogContent = llDialogContent;
        this.tvMessage = tvMessage;
        this.tvMessageDes = tvMessageDes;
        this.tvPositive = tvPositive;
    }

}
