/*
 * Keeps one final reference per view of a search screen, eighteen in all, so code reaches each
 * view as a field. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view argument unchanged. A subclass locates the views and must
 * pass them in parameter order. Many neighbouring parameters share a type (five ImageViews first,
 * later several LinearLayouts), so a swap still compiles but stores a view in the wrong field.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that SearchBinding2 binds, one field per view. */
public abstract class SearchBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIv;

    @NonNull
    public final android.widget.ImageView backIv1;

    @NonNull
    public final android.widget.ImageView deleteHistory;

    @NonNull
    public final android.widget.ImageView ivEditDelete;

    @NonNull
    public final android.widget.ImageView ivResultDelete;

    @NonNull
    public final android.widget.LinearLayout llTab;

    @NonNull
    public final com.evdania.ddshop.widget.upflow.ZFlowLayout mFlowLayout;

    @NonNull
    public final android.widget.EditText searchEt;

    @NonNull
    public final android.widget.LinearLayout searchHistoryLayout;

    @NonNull
    public final android.widget.LinearLayout searchHistoryParentLl;

    @NonNull
    public final android.widget.LinearLayout searchLl;

    @NonNull
    public final android.widget.LinearLayout searchResultParentLl;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView searchTv;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView searchTv1;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

    @NonNull
    public final android.widget.TextView textKeywords;

    @NonNull
    public final android.widget.TextView tvTipHint;

    @NonNull
    public final com.example.shapelibrary.widget.pager.SuperViewPager viewPager;

    /**
     * Arguments are positional. backIv and backIv1, and searchTv and searchTv1, share types, so
     * only their order tells them apart.
     */
    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backIv,
            android.widget.ImageView backIv1,
            android.widget.ImageView deleteHistory,
            android.widget.ImageView ivEditDelete,
            android.widget.ImageView ivResultDelete,
            android.widget.LinearLayout llTab,
            com.evdania.ddshop.widget.upflow.ZFlowLayout mFlowLayout,
            android.widget.EditText searchEt,
            android.widget.LinearLayout searchHistoryLayout,
            android.widget.LinearLayout searchHistoryParentLl,
            android.widget.LinearLayout searchLl,
            android.widget.LinearLayout searchResultParentLl,
            com.example.shapelibrary.widget.ShapeTextView searchTv,
            com.example.shapelibrary.widget.ShapeTextView searchTv1,
            net.lucode.hackware.magicindicator.MagicIndicator tabLayout,
            android.widget.TextView textKeywords,
            android.widget.TextView tvTipHint,
            com.example.shapelibrary.widget.pager.SuperViewPager viewPager) {
        // Must come first, as Java requires. The local field count tells ViewDataBinding how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.backIv1 = backIv1;
        this.deleteHistory = deleteHistory;
        this.ivEditDelete = ivEditDelete;
        this.ivResultDelete = ivResultDelete;
        this.llTab = llTab;
        this.mFlowLayout = mFlowLayout;
        this.searchEt = searchEt;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchHistoryParentLl = searchHistoryParentLl;
        this.searchLl = searchLl;
        this.searchResultParentLl = searchResultParentLl;
        this.searchTv = searchTv;
        this.searchTv1 = searchTv1;
        this.tabLayout = tabLayout;
        this.textKeywords = textKeywords;
        this.tvTipHint = tvTipHint;
        this.viewPager = viewPager;
    }
}
