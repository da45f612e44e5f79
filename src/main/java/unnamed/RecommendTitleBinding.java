/*
 * Keeps direct references to the views of a titled section: a title LinearLayout with a
 * ChangeTextSizeView, two RecyclerViews and a spacer View. A subclass supplies the views, and the
 * constructor stores them after passing the binding component, root and local field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class RecommendTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRecommendTitleLayout;
    @NonNull
    public final RecyclerView recyclerviewChildCategoryData;
    @NonNull
    public final RecyclerView recyclerviewChildData;
    @NonNull
    public final ChangeTextSizeView tvRecommendTitle;
    @NonNull
    public final View viewMarginTop;

    /**
     * The two RecyclerView parameters are adjacent and share a type, so swapping them would
     * compile but attach each list to the wrong field.
     */
    public RecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRecommendTitleLayout
        , RecyclerView recyclerviewChildCategoryData
        , RecyclerView recyclerviewChildData
        , ChangeTextSizeView tvRecommendTitle
        , View viewMarginTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecommendTitleLayout = llRecommendTitleLayout;
        this.recyclerviewChildCategoryData = recyclerviewChildCategoryData;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvRecommendTitle = tvRecommendTitle;
        this.viewMarginTop = viewMarginTop;
    }

}
