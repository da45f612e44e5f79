/*
 * Holds typed, final references to the views of a search screen: the keyword EditText, history and
 * result containers, a result GridView, a shop RecyclerView, a refresh layout and a status view.
 * The constructor stores every view it receives exactly once and passes the component, root and
 * observed-field count to ViewDataBinding. All sixteen fields are marked non-null.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class SearchBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final LinearLayout goodLayout;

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

  @NonNull
  public final GridView searchResultGv;

  @NonNull
  public final LinearLayout searchResultParentLl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final ImageView showTypeIv;

  @NonNull
  public final TextView textKeywords;

  @NonNull
  public final TextView textKeywordsHint;

  @NonNull
  public final TextView tipTv;

  /**
   * Parameters follow the fields' alphabetical order, from backIv to tipTv. Several share a type,
   * such as the three ImageViews and four TextViews, so passing them out of order still compiles
   * but binds views to the wrong fields.
   */
  public SearchBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView backIv1, LinearLayout goodLayout,
      MultipleStatusView multipleStatusView, SmartRefreshLayout rlGridviewRefresh,
      EditText searchEt, LinearLayout searchHistoryParentLl, LinearLayout searchLl,
      GridView searchResultGv, LinearLayout searchResultParentLl, TextView searchTv,
      RecyclerView shopRecycler, ImageView showTypeIv, TextView textKeywords,
      TextView textKeywordsHint, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.goodLayout = goodLayout;
    this.multipleStatusView = multipleStatusView;
    this.rlGridviewRefresh = rlGridviewRefresh;
    this.searchEt = searchEt;
    this.searchHistoryParentLl = searchHistoryParentLl;
    this.searchLl = searchLl;
    this.searchResultGv = searchResultGv;
    this.searchResultParentLl = searchResultParentLl;
    this.searchTv = searchTv;
    this.shopRecycler = shopRecycler;
    this.showTypeIv = showTypeIv;
    this.textKeywords = textKeywords;
    this.textKeywordsHint = textKeywordsHint;
    this.tipTv = tipTv;
  }
}
