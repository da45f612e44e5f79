/*
 * An abstract binding that holds five final view references for a layout with a title row, two
 * RecyclerViews and a top-margin view. A subclass supplies the views through the constructor,
 * which passes the shared arguments to ViewDataBinding and stores each view unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class RecommendTitleBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRecommendTitle;

    @NonNull
    public final RecyclerView recyclerviewChildCategoryData;

    @NonNull
    public final RecyclerView recyclerviewChildData;

    @NonNull
    public final ChangeTextSizeView tvRecommendTitle;

    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View viewMarginTop;

    public RecommendTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRecommendTitle, RecyclerView recyclerviewChildCategoryData,
        RecyclerView recyclerviewChildData, ChangeTextSizeView tvRecommendTitle,
        View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecommendTitle = llRecommendTitle;
        this.recyclerviewChildCategoryData = recyclerviewChildCategoryData;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvRecommendTitle = tvRecommendTitle;
        this.viewMarginTop = viewMarginTop;
    }

}
