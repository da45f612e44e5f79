/*
 * Keeps a recommend block's views as final fields, set once by a subclass constructor: the title
 * row and its resizable title text, a menu indicator row, and the row and list that show the child
 * items.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

/**
 * Views of a recommend block.
 */
public abstract class RecommendBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMenuIndicator;
    @NonNull
    public final LinearLayout llRecommendTitle;
    @NonNull
    public final LinearLayout llTypeRecyclerView;
    @NonNull
    public final RecyclerView recyclerviewChildData;
    @NonNull
    public final ChangeTextSizeView tvRecommendTitle;

    /**
     * The views are stored as given; _localFieldCount goes to ViewDataBinding to size its table of
     * watched observable fields.
     */
    public RecommendBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMenuIndicator, LinearLayout llRecommendTitle, LinearLayout llTypeRecyclerView, RecyclerView recyclerviewChildData, ChangeTextSizeView tvRecommendTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMenuIndicator = llMenuIndicator;
        this.llRecommendTitle = llRecommendTitle;
        this.llTypeRecyclerView = llTypeRecyclerView;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvRecommendTitle = tvRecommendTitle;
    }
}
