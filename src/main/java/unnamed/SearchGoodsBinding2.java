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

/**
 * Holds views from the goods search layout. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class SearchGoodsBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView backIv1;
    /**
     * The comprehensive, price and sales-volume sort controls each have a container, a label and
     * an indicator View.
     */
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
    /**
     * The open and closed eye icons form a pair for a visibility toggle.
     */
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
    /**
     * This is shown when there are no results, with text in tvEmptyDes1 and tvEmptyDes2.
     */
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout llSearchDiscover;
    @NonNull
    public final ZFlowLayout mFlowLayout;
    @NonNull
    public final View priceIndicator;
    @NonNull
    public final LinearLayout priceLl;
    @NonNull
    public final TextView priceTv;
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
    @NonNull
    public final MyGridView searchDiscoverGv;
    @NonNull
    public final EditText searchEt;
    /**
     * The history views sit inside searchHistoryParentLl, and deleteHistory clears them.
     */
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
     * names. For example, imageView9 becomes priceIndicator and imageView9_1 becomes showTypeIv.
     * Reordering parameters silently swaps views.
     */
    public SearchGoodsBinding2(Object _bindingComponent, View root, int _localFieldCount
            , ImageView imageView, ImageView imageView1, View imageView2
            , LinearLayout linearLayout, TextView textView, ImageView imageView3
            , TextView textView2, ImageView imageView4, ImageView imageView5
            , LinearLayout goodLayout, ImageView imageView6, ImageView imageView7
            , ImageView imageView8, LinearLayout layoutEmpty, LinearLayout linearLayout5
            , ZFlowLayout flowLayout, View imageView9, LinearLayout linearLayout6
            , TextView textView6, SmartRefreshLayout refreshLayout, RecyclerView recyclerView
            , View view2, LinearLayout salesVolumeLl, TextView textView8
            , MyGridView gridView, EditText editText, LinearLayout linearLayout7
            , LinearLayout linearLayout8, LinearLayout searchLl, LinearLayout linearLayout9
            , TextView searchTv, ImageView imageView9_1, TextView textView10
            , TextView textView11, TextView textView12, TextView textView13, TextView textView14
    ) {
        // _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields.
        super(_bindingComponent, root, _localFieldCount);
        this.backIv = imageView;
        this.backIv1 = imageView1;
        // This field is typed View even though the parameter name suggests an image.
        this.comprehensiveSortIndicator = imageView2;
        this.comprehensiveSortLl = linearLayout;
        this.comprehensiveSortTv = textView;
        this.deleteHistory = imageView3;
        this.discoverTv = textView2;
        this.eyeCloseIv = imageView4;
        this.eyeOpenIv = imageView5;
        this.goodLayout = goodLayout;
        this.imageDown = imageView6;
        this.imageUp = imageView7;
        this.iv = imageView8;
        this.layoutEmpty = layoutEmpty;
        this.llSearchDiscover = linearLayout5;
        this.mFlowLayout = flowLayout;
        this.priceIndicator = imageView9;
        this.priceLl = linearLayout6;
        this.priceTv = textView6;
        this.rlGridviewRefresh = refreshLayout;
        this.rvGoods = recyclerView;
        this.salesVolumeIndicator = view2;
        this.salesVolumeLl = salesVolumeLl;
        this.salesVolumeTv = textView8;
        this.searchDiscoverGv = gridView;
        this.searchEt = editText;
        this.searchHistoryLayout = linearLayout7;
        this.searchHistoryParentLl = linearLayout8;
        this.searchLl = searchLl;
        this.searchResultParentLl = linearLayout9;

        this.searchTv = searchTv;
        this.showTypeIv = imageView9_1;
        this.textKeywords = textView10;
        this.tipTv = textView11;
        this.tvEmptyDes1 = textView12;
        this.tvEmptyDes2 = textView13;
        this.tvTipHint = textView14;
    }
}
