/*
 * Abstract holder of the views of a banner block: the banner, its card, the content layout and a
 * spacer view at the top. A subclass passes them in that order, and the final fields keep them.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

/**
 * Views of a banner block with its top margin.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner0;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final View viewMarginTop;

    public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner0, CardView cardview, ConstraintLayout clContent, View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner0 = banner0;
        this.cardview = cardview;
        this.clContent = clContent;
        this.viewMarginTop = viewMarginTop;
    }
}
