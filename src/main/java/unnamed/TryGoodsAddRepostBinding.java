/*
 * Data-binding base for a screen with a title bar and a RecyclerView. It keeps six final view
 * references that the constructor sets once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class TryGoodsAddRepostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;

    /**
     * Parameters follow field order. Three of them are ImageViews, so swapping those compiles yet
     * binds the wrong view.
     */
    public TryGoodsAddRepostBinding(Object component, View root, int localFieldCount,
            ImageView ivTitleRight,
            RecyclerView recyclerView,
            ImageView titleBack,
            ConstraintLayout titleLayout,
            ImageView titleRight,
            TextView titleTitle) {
        // @NonNull is not enforced here; each value is stored exactly as passed.
        super(component, root, localFieldCount);
        this.ivTitleRight = ivTitleRight;
        this.recyclerView = recyclerView;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
