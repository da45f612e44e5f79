/*
 * Abstract data binding base for a news block layout that exposes its views as public final
 * fields: an icon, a single image, single and multi layouts, a nested binding for the more-news
 * link, a top margin view and two ViewFlippers. A subclass resolves these views and passes them to
 * the constructor, which stores them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsBlockBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIconNews;

    @NonNull
    public final ImageView ivSingleImage;

    @NonNull
    public final LinearLayout llNewsMulti;

    @NonNull
    public final LinearLayout llNewsSingle;

    /**
     * Binding of an included layout, not a plain view, so its child views are reached through this
     * object.
     */
    @NonNull
    public final BaseBinding toMoreNews;

    @NonNull
    public final View viewMarginTop;

    @NonNull
    public final ViewFlipper viewfilpper;

    @NonNull
    public final ViewFlipper viewfilpperMulti;

    /**
     * Arguments are assigned in this fixed order, so a subclass must pass views in the same order.
     * _localFieldCount goes to ViewDataBinding as its local field count.
     */
    public NewsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIconNews, ImageView ivSingleImage,
                            LinearLayout llNewsMulti, LinearLayout llNewsSingle, BaseBinding toMoreNews,
                            View viewMarginTop, ViewFlipper viewfilpper, ViewFlipper viewfilpperMulti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconNews = ivIconNews;
        this.ivSingleImage = ivSingleImage;
        this.llNewsMulti = llNewsMulti;
        this.llNewsSingle = llNewsSingle;
        this.toMoreNews = toMoreNews;
        this.viewMarginTop = viewMarginTop;
        this.viewfilpper = viewfilpper;
        this.viewfilpperMulti = viewfilpperMulti;
    }
}
