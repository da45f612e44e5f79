/*
 * Holds typed references to the views of a search screen layout. A concrete subclass finds each
 * view and passes it to the constructor, which stores it in a public final field. Code then
 * reaches the views through these fields instead of looking up ids. The set of views is fixed for
 * the life of each binding instance.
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

import common.MultipleStatusView;

/**
 * Abstract: a subclass supplies the constructor arguments and the bind logic that ViewDataBinding
 * requires.
 */
public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView backIv1;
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
    public final RecyclerView keywordlist;
    @NonNull
    public final ZFlowLayout mFlowLayout;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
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
    public final TextView searchTv1;
    @NonNull
    public final TextView textGoneContent;
    @NonNull
    public final TextView textKeywords;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView tvTipHint;
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv,
            ImageView backIv1, ImageView deleteHistory, TextView discoverTv, ImageView eyeCloseIv,
            ImageView eyeOpenIv, LinearLayout goodLayout, RecyclerView keywordlist, ZFlowLayout mFlowLayout,
            MultipleStatusView multipleStatusView, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
            MyGridView searchDiscoverGv, EditText searchEt, LinearLayout searchHistoryLayout,
            LinearLayout searchHistoryParentLl, LinearLayout searchLl, LinearLayout searchResultParentLl,
            TextView searchTv, TextView searchTv1, TextView textGoneContent, TextView textKeywords, TextView tipTv,
            TextView tvTipHint) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.deleteHistory = deleteHistory;
        this.discoverTv = discoverTv;
        this.eyeCloseIv = eyeCloseIv;
        this.eyeOpenIv = eyeOpenIv;
        this.goodLayout = goodLayout;
        this.keywordlist = keywordlist;
        this.mFlowLayout = mFlowLayout;
        this.multipleStatusView = multipleStatusView;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.searchDiscoverGv = searchDiscoverGv;
        this.searchEt = searchEt;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.searchTv1 = searchTv1;
        this.textGoneContent = textGoneContent;
        this.textKeywords = textKeywords;
        this.tipTv = tipTv;
        this.tvTipHint = tvTipHint;
    }
}
