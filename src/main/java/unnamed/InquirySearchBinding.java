/*
 * Holds typed references to the thirteen views of a search screen: two back ImageViews, a
 * MultipleStatusView, a SmartRefreshLayout, a search EditText, four LinearLayout sections, a
 * results RecyclerView and four TextViews for the search button, keywords, hint and tip. A
 * concrete subclass supplies them in constructor order, and each is kept in a final field for the
 * life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the inquiry search screen (search_inquiry_activity): the results are a RecyclerView. */
public abstract class InquirySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView backIv1;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final SmartRefreshLayout rlGridviewRefresh;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout searchHistoryParentLl;
    @NonNull
    public final LinearLayout searchLl;
    /**
     * A RecyclerView despite the gv in its name, so it needs a layout manager and an adapter
     * rather than GridView calls.
     */
    @NonNull
    public final RecyclerView searchResultGv;
    @NonNull
    public final LinearLayout searchResultParentLl;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final TextView textKeywords;
    @NonNull
    public final TextView textKeywordsHint;
    @NonNull
    public final TextView tipTv;

    /**
     * Parameters are positional: backIv and backIv1 share a type, as do the LinearLayouts and the
     * four trailing TextViews, so a swapped pair compiles and binds the wrong view.
     */
    public InquirySearchBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIv,
            ImageView backIv1,
            MultipleStatusView multipleStatusView,
            SmartRefreshLayout rlGridviewRefresh,
            EditText searchEt,
            LinearLayout searchHistoryParentLl,
            LinearLayout searchLl,
            RecyclerView searchResultGv,
            LinearLayout searchResultParentLl,
            TextView searchTv,
            TextView textKeywords,
            TextView textKeywordsHint,
            TextView tipTv) {
        super(bindingComponent, root, localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.multipleStatusView = multipleStatusView;
        this.rlGridviewRefresh = rlGridviewRefresh;
        this.searchEt = searchEt;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultGv = searchResultGv;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.textKeywords = textKeywords;
        this.textKeywordsHint = textKeywordsHint;
        this.tipTv = tipTv;
    }
}
