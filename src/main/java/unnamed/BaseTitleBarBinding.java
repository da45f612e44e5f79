/*
 * Holds the final references to a title bar's views: back and right icons, the title text, and two
 * shape-drawn buttons. A generated subclass finds them by id and passes them in through the
 * protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/** View references of the title bar with the details and publish buttons (TitleBarBinding). */
public abstract class BaseTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final ShapeTextView stvDetails;
    @NonNull
    public final ShapeTextView stvPublish;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;

    /**
     * Protected, so only a subclass can build one; it passes its wiring to ViewDataBinding first,
     * then keeps each view in parameter order, which callers must follow.
     */
    protected BaseTitleBarBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTitleLayout,
                                  ImageView ivBack, ImageView ivTitleRight, ShapeTextView stvDetails, ShapeTextView stvPublish,
                                  ImageView titleRight, TextView titleTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clTitleLayout = clTitleLayout;
        this.ivBack = ivBack;
        this.ivTitleRight = ivTitleRight;
        this.stvDetails = stvDetails;
        this.stvPublish = stvPublish;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
