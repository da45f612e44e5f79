/*
 * Abstract binding base for a search screen layout that holds one final reference to each exposed
 * view. The views include back and clear icons, history and product sections, the flow layouts, a
 * status view, a refresh layout with a RecyclerView, the search EditText and its button, and the
 * tab rows named first, second and three, each in a plain and a selected form. A subclass supplies
 * every view through the single constructor, which assigns them and forwards the component, root
 * view and local field count to ViewDataBinding. No state or behavior is added beyond these
 * references.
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

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView backIv1;

    @NonNull
    public final ImageView deleteHistory;

    @NonNull
    public final LinearLayout goodLayout;

    /**
     * Typed as plain View, unlike the ImageView fields named ivSelected…Tab, so only View methods
     * are available on it without a cast; ivSecondTab and ivThreeTab are the same.
     */
    @NonNull
    public final View ivFirstTab;

    @NonNull
    public final ImageView ivKeywordsClear;

    @NonNull
    public final ImageView ivKeywordsClearEdit;

    @NonNull
    public final View ivSecondTab;

    @NonNull
    public final ImageView ivSelectedFirstTab;

    @NonNull
    public final ImageView ivSelectedSecondTab;

    @NonNull
    public final ImageView ivSelectedThreeTab;

    @NonNull
    public final View ivThreeTab;

    @NonNull
    public final LinearLayout llFirstTab;

    @NonNull
    public final LinearLayout llHotProduce;

    @NonNull
    public final LinearLayout llSecondTab;

    @NonNull
    public final LinearLayout llSelectedFirstTab;

    @NonNull
    public final LinearLayout llSelectedSecondTab;

    @NonNull
    public final LinearLayout llSelectedThreeTab;

    @NonNull
    public final LinearLayout llSelectedType;

    @NonNull
    public final LinearLayout llTabContent;

    @NonNull
    public final LinearLayout llThreeTab;

    /**
     * mFlowLayout and mFlowLayoutProduce have different widget types, so code that works with one
     * cannot be reused on the other without changes.
     */
    @NonNull
    public final ZFlowLayout mFlowLayout;

    @NonNull
    public final TagFlowLayout mFlowLayoutProduce;

    /**
     * The status view, refresh layout and RecyclerView are separate references, so each has to be
     * updated on its own.
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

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
    public final ShapeTextView searchTv;

    @NonNull
    public final TextView textKeywords;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView tvDeleteHistory;

    @NonNull
    public final TextView tvFirstTab;

    @NonNull
    public final TextView tvSecondTab;

    @NonNull
    public final TextView tvSelectedFirstTab;

    @NonNull
    public final TextView tvSelectedSecondTab;

    @NonNull
    public final TextView tvSelectedThreeTab;

    @NonNull
    public final TextView tvThreeTab;

    /**
     * The parameters follow the field declaration order, and each one is assigned to the field
     * with the same name. Many share a type, so swapping two LinearLayout or TextView arguments in
     * a subclass still compiles but binds the wrong views.
     */
    public SearchResultBinding(Object bindingComponent, View view, int localFieldCount, ImageView backIv, ImageView backIv1, ImageView deleteHistory, LinearLayout goodLayout, View ivFirstTab, ImageView ivKeywordsClear, ImageView ivKeywordsClearEdit, View ivSecondTab, ImageView ivSelectedFirstTab, ImageView ivSelectedSecondTab, ImageView ivSelectedThreeTab, View ivThreeTab, LinearLayout llFirstTab, LinearLayout llHotProduce, LinearLayout llSecondTab, LinearLayout llSelectedFirstTab, LinearLayout llSelectedSecondTab, LinearLayout llSelectedThreeTab, LinearLayout llSelectedType, LinearLayout llTabContent, LinearLayout llThreeTab, ZFlowLayout mFlowLayout, TagFlowLayout mFlowLayoutProduce, MultipleStatusView multipleStatusView, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, EditText searchEt, LinearLayout searchHistoryLayout, LinearLayout searchHistoryParentLl, LinearLayout searchLl, LinearLayout searchResultParentLl, ShapeTextView searchTv, TextView textKeywords, TextView tipTv, TextView tvDeleteHistory, TextView tvFirstTab, TextView tvSecondTab, TextView tvSelectedFirstTab, TextView tvSelectedSecondTab, TextView tvSelectedThreeTab, TextView tvThreeTab) {
        // The component, root view and local field count go unchanged to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.deleteHistory = deleteHistory;
        this.goodLayout = goodLayout;
        this.ivFirstTab = ivFirstTab;
        this.ivKeywordsClear = ivKeywordsClear;
        this.ivKeywordsClearEdit = ivKeywordsClearEdit;
        this.ivSecondTab = ivSecondTab;
        this.ivSelectedFirstTab = ivSelectedFirstTab;
        this.ivSelectedSecondTab = ivSelectedSecondTab;
        this.ivSelectedThreeTab = ivSelectedThreeTab;
        this.ivThreeTab = ivThreeTab;
        this.llFirstTab = llFirstTab;
        this.llHotProduce = llHotProduce;
        this.llSecondTab = llSecondTab;
        this.llSelectedFirstTab = llSelectedFirstTab;
        this.llSelectedSecondTab = llSelectedSecondTab;
        this.llSelectedThreeTab = llSelectedThreeTab;
        this.llSelectedType = llSelectedType;
        this.llTabContent = llTabContent;
        this.llThreeTab = llThreeTab;
        this.mFlowLayout = mFlowLayout;
        this.mFlowLayoutProduce = mFlowLayoutProduce;
        this.multipleStatusView = multipleStatusView;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.searchEt = searchEt;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.textKeywords = textKeywords;
        this.tipTv = tipTv;
        this.tvDeleteHistory = tvDeleteHistory;
        this.tvFirstTab = tvFirstTab;
        this.tvSecondTab = tvSecondTab;
        this.tvSelectedFirstTab = tvSelectedFirstTab;
        this.tvSelectedSecondTab = tvSelectedSecondTab;
        this.tvSelectedThreeTab = tvSelectedThreeTab;
        this.tvThreeTab = tvThreeTab;
    }
}
