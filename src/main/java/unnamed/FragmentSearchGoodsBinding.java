/*
 * Holds the six views of the goods search results for a subclass that locates them. The
 * constructor passes the component, the root and the observed-field count to ViewDataBinding and
 * stores each view in its final field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base of fragment_search_goods: the goods results as a list and as a grid, the other
 * platforms' results, the empty view and the refresh layout around them.
 */
public abstract class FragmentSearchGoodsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout llOtherPlatformGoods;
    @NonNull
    public final RecyclerView recyclerOtherPlatform;
    @NonNull
    public final SmartRefreshLayout rlGridviewRefresh;
    @NonNull
    public final RecyclerView searchResultGv;
    @NonNull
    public final RecyclerView searchResultRl;

    /**
     * Three parameters are RecyclerViews and two are LinearLayouts, so order matters. A subclass
     * that passes searchResultGv and searchResultRl in swapped order still compiles but puts the
     * grid into the list field.
     */
    public FragmentSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout emptyView, LinearLayout llOtherPlatformGoods, RecyclerView recyclerOtherPlatform,
            SmartRefreshLayout rlGridviewRefresh, RecyclerView searchResultGv, RecyclerView searchResultRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.llOtherPlatformGoods = llOtherPlatformGoods;
        this.recyclerOtherPlatform = recyclerOtherPlatform;
        this.rlGridviewRefresh = rlGridviewRefresh;
        this.searchResultGv = searchResultGv;
        this.searchResultRl = searchResultRl;
    }
}
