/*
 * Holds direct references to the views of a goods search screen as public final fields of an
 * abstract ViewDataBinding. The constructor sets each field exactly once, after passing the
 * binding component, root view and local field count to ViewDataBinding. Fields and constructor
 * parameters follow the same alphabetical order of field names. A new view has to go in at the
 * same slot in both lists, because the constructor assigns by position.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchGoodsBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView backIv1;
    @NonNull
    public final View comprehensiveSortIndicator;
    @NonNull
    public final LinearLayout comprehensiveSortLl;
    @NonNull
    public final TextView comprehensiveSortTv;
    @NonNull
    public final ImageView deleteHistory;
    @NonNull
    public final TextView discoverTv;
    @NonNull
    public final ImageView eyeCloseIv;
    @NonNull
    public final ImageView eyeOpenIv;
    @NonNull
    public final LinearLayout goodLayout;
    @NonNull
    public final ImageView imageDown;
    @NonNull
    public final ImageView imageUp;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout llSearchDiscover;
    /**
     * The only ZFlowLayout field; the constructor fills it from a parameter named flowLayout, not
     * mFlowLayout.
     */
    @NonNull
    public final ZFlowLayout mFlowLayout;
    @NonNull
    public final View priceIndicator;
    @NonNull
    public final LinearLayout priceLl;
    @NonNull
    public final TextView priceTv;
    /**
     * Filled from the refreshLayout parameter, so searching for the field name in the parameter
     * list finds nothing.
     */
    @NonNull
    public final SmartRefreshLayout rlGridviewRefresh;

    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final View salesVolumeIndicator;
    @NonNull
    public final LinearLayout salesVolumeLl;
    @NonNull
    public final TextView salesVolumeTv;
    /**
     * A MyGridView filled from the parameter named gridView; this is the third field whose name
     * differs from its parameter.
     */
    @NonNull
    public final MyGridView searchDiscoverGv;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout searchHistoryLayout;
    @NonNull
    public final LinearLayout searchHistoryParentLl;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final LinearLayout searchResultParentLl;

    @NonNull
    public final TextView searchTv;
    @NonNull
    public final ImageView showTypeIv;

    @NonNull
    public final TextView textKeywords;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView tvEmptyDes1;

    @NonNull
    public final TextView tvEmptyDes2;

    @NonNull
    public final TextView tvTipHint;

    /**
     * Arguments are positional, so their order decides which field each view lands in, not their
     * names.
     * Reordering parameters silently swaps views.
     */
    public SearchGoodsBinding2(Object _bindingComponent, View root, int _localFieldCount
            , ImageView backIv, ImageView backIv1, View comprehensiveSortIndicator
            , LinearLayout comprehensiveSortLl, TextView comprehensiveSortTv, ImageView deleteHistory
            , TextView discoverTv, ImageView eyeCloseIv, ImageView eyeOpenIv
            , LinearLayout goodLayout, ImageView imageDown, ImageView imageUp
            , ImageView iv, LinearLayout layoutEmpty, LinearLayout llSearchDiscover
            , ZFlowLayout flowLayout, View priceIndicator, LinearLayout priceLl
            , TextView priceTv, SmartRefreshLayout refreshLayout, RecyclerView rvGoods
            , View salesVolumeIndicator, LinearLayout salesVolumeLl, TextView salesVolumeTv
            , MyGridView gridView, EditText searchEt, LinearLayout searchHistoryLayout
            , LinearLayout searchHistoryParentLl, LinearLayout searchLl, LinearLayout searchResultParentLl
            , TextView searchTv, ImageView showTypeIv, TextView textKeywords
            , TextView tipTv, TextView tvEmptyDes1, TextView tvEmptyDes2, TextView tvTipHint
    ) {
        // ViewDataBinding's constructor must run first; the view assignments below only copy
        // references and inflate or look up nothing.
        super(_bindingComponent, root, _localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.comprehensiveSortIndicator = comprehensiveSortIndicator;
        this.comprehensiveSortLl = comprehensiveSortLl;
        this.comprehensiveSortTv = comprehensiveSortTv;
        this.deleteHistory = deleteHistory;
        this.discoverTv = discoverTv;
        this.eyeCloseIv = eyeCloseIv;
        this.eyeOpenIv = eyeOpenIv;
        this.goodLayout = goodLayout;
        this.imageDown = imageDown;
        this.imageUp = imageUp;
        this.iv = iv;
        this.layoutEmpty = layoutEmpty;
        this.llSearchDiscover = llSearchDiscover;
        // Field and parameter names differ here, as they do for rlGridviewRefresh and
        // searchDiscoverGv.
        this.mFlowLayout = flowLayout;
        this.priceIndicator = priceIndicator;
        this.priceLl = priceLl;
        this.priceTv = priceTv;
        this.rlGridviewRefresh = refreshLayout;
        this.rvGoods = rvGoods;
        this.salesVolumeIndicator = salesVolumeIndicator;
        this.salesVolumeLl = salesVolumeLl;
        this.salesVolumeTv = salesVolumeTv;
        this.searchDiscoverGv = gridView;
        this.searchEt = searchEt;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultParentLl = searchResultParentLl;

        this.searchTv = searchTv;
        this.showTypeIv = showTypeIv;
        this.textKeywords = textKeywords;
        this.tipTv = tipTv;
        this.tvEmptyDes1 = tvEmptyDes1;
        this.tvEmptyDes2 = tvEmptyDes2;
        this.tvTipHint = tvTipHint;
    }
}
