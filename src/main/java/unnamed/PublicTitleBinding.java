/*
 * Keeps the title bar's four views as final fields, filled once by the subclass constructor: the
 * back icon, the layout, and two text views for the right-side action and the title.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of activity_public_common: the title bar over a configurable page hosted on its
 * own screen.
 */
public abstract class PublicTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv1;
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;

    /**
     * The arguments arrive in slot order 1 to 4 from the implementation's id table.
     */
    public PublicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIv1, ConstraintLayout clTitleLayout, TextView titleRight, TextView titleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv1 = backIv1;
        this.clTitleLayout = clTitleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
