/*
 * Holds the views of one platform block for data binding. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then keeps each child view in a
 * final field. Callers reach the views through these fields rather than looking them up by id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding base of recommend_other_platform_goods: one other platform's block in the search
 * results, with its logo, name, description, "view more" and its goods (impl RecommendSectionBinding).
 */
public abstract class RecommendOtherPlatformGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout goodsParentLl;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * This is the shape library's ShapeTextView, not a plain TextView, so code that touches it
     * needs that library's type.
     */
    @NonNull
    public final ShapeTextView tvViewMore;

    public RecommendOtherPlatformGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout goodsParentLl, ImageView ivIcon, RecyclerView recyclerView, TextView tvSubtitle, TextView tvTitle,
            ShapeTextView tvViewMore) {
        // Java requires this super call before any of the final fields below can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsParentLl = goodsParentLl;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvViewMore = tvViewMore;
    }
}
