/*
 * Exposes the article index page's twelve views as final fields, set once by a subclass
 * constructor. The fields are read directly by whatever holds the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import common.MultipleStatusView;

/**
 * Binding base of fragment_d_article_main (the article index page), written from its Impl
 * HomeContentBinding's constructor call.
 */
public abstract class FragmentDArticleMainBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner0;
    @NonNull
    public final CardView cardview;
    /**
     * Named contentView but typed as the refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout contentView;
    @NonNull
    public final ImageView imageBackTop;
    @NonNull
    public final ImageView ivExpertsMore;
    @NonNull
    public final LinearLayout llExpertsData;
    /**
     * The first of three RecyclerView fields. They share a type, so nothing but argument order
     * tells them apart.
     */
    @NonNull
    public final RecyclerView recyclerViewExpertsData;
    @NonNull
    public final RecyclerView recyclerViewResMeeting;
    @NonNull
    public final RecyclerView recyclerViewShowData;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * MultipleStatusView comes from the common package and is kept as a field separate from
     * contentView.
     */
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final TextView tvExpertsMore;

    /**
     * Parameters run in alphabetical order of field name, after the three that go to
     * ViewDataBinding. Swapping two RecyclerView or ImageView arguments would compile but bind the
     * wrong view.
     */
    public FragmentDArticleMainBinding(Object bindingComponent, View root, int localFieldCount, Banner banner0,
            CardView cardview, SmartRefreshLayout contentView, ImageView imageBackTop, ImageView ivExpertsMore,
            LinearLayout llExpertsData, RecyclerView recyclerViewExpertsData, RecyclerView recyclerViewResMeeting,
            RecyclerView recyclerViewShowData, NestedScrollView scrollView, MultipleStatusView statusView,
            TextView tvExpertsMore) {
        super(bindingComponent, root, localFieldCount);
        this.banner0 = banner0;
        this.cardview = cardview;
        this.contentView = contentView;
        this.imageBackTop = imageBackTop;
        this.ivExpertsMore = ivExpertsMore;
        this.llExpertsData = llExpertsData;
        this.recyclerViewExpertsData = recyclerViewExpertsData;
        this.recyclerViewResMeeting = recyclerViewResMeeting;
        this.recyclerViewShowData = recyclerViewShowData;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.tvExpertsMore = tvExpertsMore;
    }
}
