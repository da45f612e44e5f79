/*
 * Abstract binding base holding two views of the supply poster dialog: a content frame and the
 * share image view. A subclass sets both once through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the supply poster dialog (dialog_share_my_supply) that ShareImageDialog reads. */
public abstract class ShareDialogBinding6 extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivShareImage;

    /**
     * The frame comes first and the image second, matching the slots 1 and 2 that the
     * implementation casts.
     */
    public ShareDialogBinding6(Object bindingComponent, View root, int localFieldCount, FrameLayout flContent, ImageView ivShareImage) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
        this.ivShareImage = ivShareImage;
    }
}
