/*
 * Abstract ViewDataBinding exposing four views as public final fields, each stored once, by
 * position, from the matching constructor argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of an image block with a list under it.
 */
public abstract class AbstractImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemImageBg;
    @NonNull
    public final LinearLayout llShowMore;
    @NonNull
    public final RecyclerView recyclerviewChildData;
    /**
     * Typed as a plain View, so any view class in the layout fits this slot.
     */
    @NonNull
    public final View viewMarginTop;

    /**
     * The first three arguments go to ViewDataBinding; the four views follow in field order.
     */
    public AbstractImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemImageBg, LinearLayout llShowMore, RecyclerView recyclerviewChildData, View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemImageBg = ivItemImageBg;
        this.llShowMore = llShowMore;
        this.recyclerviewChildData = recyclerviewChildData;
        this.viewMarginTop = viewMarginTop;
    }
}
