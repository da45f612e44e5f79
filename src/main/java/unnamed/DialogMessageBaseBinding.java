/*
 * Keeps final references to a message dialog's views: content frame, close icon, left and right
 * buttons, the left label, the message and its title. Each is set once by the constructor, which a
 * subclass calls after looking the views up. The class itself never touches them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeLinearLayout;

/** The views of the layout that DialogMessageBinding3 binds, one field per view. */
public abstract class DialogMessageBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivRightClose;

    @NonNull
    public final ShapeLinearLayout sllLeftBtn;

    @NonNull
    public final ShapeLinearLayout sllRightBtn;

    @NonNull
    public final TextView tvLeftTvMsg;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvMsgTitle;

    /**
     * Assignment follows parameter position, and the two ShapeLinearLayouts and three TextViews
     * share types. Passing them out of order compiles and wires the wrong views.
     */
    public DialogMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent,
            ImageView ivRightClose,
            ShapeLinearLayout sllLeftBtn,
            ShapeLinearLayout sllRightBtn,
            TextView tvLeftTvMsg,
            TextView tvMsg,
            TextView tvMsgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivRightClose = ivRightClose;
        this.sllLeftBtn = sllLeftBtn;
        this.sllRightBtn = sllRightBtn;
        this.tvLeftTvMsg = tvLeftTvMsg;
        this.tvMsg = tvMsg;
        this.tvMsgTitle = tvMsgTitle;
    }
}
