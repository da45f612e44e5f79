/*
 * Holds the views of a title-bar screen with a container below it, fixed once by the subclass's
 * constructor: a back icon, the title layout, the title text, two right-side images, and the
 * FrameLayout that receives a hosted fragment.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of activity_public_category: the title bar that hosts a CategoryFragment below it
 * (impl TitleBarBinding6).
 */
public abstract class PublicCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv1;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;

    /**
     * _localFieldCount sizes the base class's table of watched observable fields; the views arrive
     * already found by the subclass and are stored unchanged as final fields.
     */
    public PublicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIv1, ConstraintLayout clTitleLayout, FrameLayout fragmentContainer,
            ImageView ivTitleRight, ImageView titleRight, TextView titleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv1 = backIv1;
        this.clTitleLayout = clTitleLayout;
        this.fragmentContainer = fragmentContainer;
        this.ivTitleRight = ivTitleRight;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
