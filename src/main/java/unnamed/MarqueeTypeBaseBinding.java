/*
 * Abstract data-binding base for a marquee row, holding the row's container, its marquee text view
 * and a top spacer view, all fixed once by the subclass constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a marquee row.
 */
public abstract class MarqueeTypeBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTypeRecyclerView;
    @NonNull
    public final TextView marqueeTextView;
    @NonNull
    public final View viewMarginTop;

    /**
     * The views are stored as passed; a subclass must supply them from the inflated layout,
     * already cast to these types.
     */
    public MarqueeTypeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTypeRecyclerView, TextView marqueeTextView, View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTypeRecyclerView = llTypeRecyclerView;
        this.marqueeTextView = marqueeTextView;
        this.viewMarginTop = viewMarginTop;
    }
}
