/*
 * Declares the typed view references of a search screen's data binding. The constructor assigns
 * each one once, from views supplied by a concrete subclass. Beyond storing them the class adds
 * nothing to ViewDataBinding. Several fields use custom widget types from the app and from a shape
 * library, so the declared types decide which methods callers can use.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;

/**
 * Abstract, so only a subclass that passes every view in the constructor's order can create it.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
    /**
     * backIv and backIv1 are both ImageViews and are adjacent parameters, so swapping them at the
     * call site compiles but exchanges the two views.
     */
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView backIv1;
    @NonNull
    public final ImageView deleteHistory;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivLivePlatform;
    @NonNull
    public final ImageView ivLiveType;
    @NonNull
    public final ImageView ivLiveZiying;
    @NonNull
    public final LinearLayout llLivePlatform;
    @NonNull
    public final LinearLayout llLiveType;
    @NonNull
    public final LinearLayout llLiveZiying;
    @NonNull
    public final LinearLayout llSelectview;
    /**
     * A custom ZFlowLayout from the app's widget package; how it arranges its children is defined
     * there.
     */
    @NonNull
    public final ZFlowLayout mFlowLayout;
    /**
     * rlKeywordsDelete and rlTextKeywordsDelete share a type and are adjacent parameters, so their
     * order at the call site must match the layout.
     */
    @NonNull
    public final ShapeRelativeLayout rlKeywordsDelete;
    @NonNull
    public final ShapeRelativeLayout rlTextKeywordsDelete;
    @NonNull
    public final RecyclerView rvSelectview;
    /**
     * searchEt is an EditChangeTextSizeView, while searchTv and the tv fields are
     * ChangeTextSizeView; check which of the two custom types a field declares before casting it.
     */
    @NonNull
    public final EditChangeTextSizeView searchEt;
    @NonNull
    public final LinearLayout searchHistoryLayout;
    @NonNull
    public final LinearLayout searchHistoryParentLl;
    @NonNull
    public final ShapeLinearLayout searchLl;
    @NonNull
    public final LinearLayout searchResultParentLl;
    @NonNull
    public final ChangeTextSizeView searchTv;
    /**
     * textKeywords and tvNoHistory are plain TextViews, unlike the ChangeTextSizeView fields
     * around them.
     */
    @NonNull
    public final TextView textKeywords;
    @NonNull
    public final ChangeTextSizeView tvEditHint;
    @NonNull
    public final ChangeTextSizeView tvLivePlatform;
    @NonNull
    public final ChangeTextSizeView tvLiveType;
    @NonNull
    public final ChangeTextSizeView tvLiveZiying;
    @NonNull
    public final TextView tvNoHistory;

    /**
     * Parameters follow the field order, and the subclass must pass views in exactly this
     * sequence, because many share a type and the compiler cannot catch a misordering.
     */
    public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, ImageView backIv1, ImageView deleteHistory, FrameLayout fragmentContainer,
        ImageView ivLivePlatform, ImageView ivLiveType, ImageView ivLiveZiying,
        LinearLayout llLivePlatform, LinearLayout llLiveType, LinearLayout llLiveZiying,
        LinearLayout llSelectview, ZFlowLayout mFlowLayout, ShapeRelativeLayout rlKeywordsDelete,
        ShapeRelativeLayout rlTextKeywordsDelete, RecyclerView rvSelectview, EditChangeTextSizeView searchEt,
        LinearLayout searchHistoryLayout, LinearLayout searchHistoryParentLl, ShapeLinearLayout searchLl,
        LinearLayout searchResultParentLl, ChangeTextSizeView searchTv, TextView textKeywords,
        ChangeTextSizeView tvEditHint, ChangeTextSizeView tvLivePlatform, ChangeTextSizeView tvLiveType,
        ChangeTextSizeView tvLiveZiying, TextView tvNoHistory) {
        // Passes the binding component, the root and the observable field count to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.deleteHistory = deleteHistory;
        this.fragmentContainer = fragmentContainer;
        this.ivLivePlatform = ivLivePlatform;
        this.ivLiveType = ivLiveType;
        this.ivLiveZiying = ivLiveZiying;
        this.llLivePlatform = llLivePlatform;
        this.llLiveType = llLiveType;
        this.llLiveZiying = llLiveZiying;
        this.llSelectview = llSelectview;
        this.mFlowLayout = mFlowLayout;
        this.rlKeywordsDelete = rlKeywordsDelete;
        this.rlTextKeywordsDelete = rlTextKeywordsDelete;
        this.rvSelectview = rvSelectview;
        this.searchEt = searchEt;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.textKeywords = textKeywords;
        this.tvEditHint = tvEditHint;
        this.tvLivePlatform = tvLivePlatform;
        this.tvLiveType = tvLiveType;
        this.tvLiveZiying = tvLiveZiying;
        // After this assignment every final field is set, so the binding keeps these view
        // references for its whole life.
        this.tvNoHistory = tvNoHistory;
    }
}
