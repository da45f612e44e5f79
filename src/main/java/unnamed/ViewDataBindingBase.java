/*
 * Stores a subject ad block's views as final fields, each set once in the constructor. They cover
 * the left icon, the title row with its ChangeTextSizeView title, a show-more row, two
 * RecyclerViews for category and item data, and a top spacer view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

/**
 * Views of a subject ad block with its category list.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final LinearLayout llShowMore;
    @NonNull
    public final LinearLayout llTopTitleLayout;
    @NonNull
    public final RecyclerView recyclerviewChildCategoryData;
    @NonNull
    public final RecyclerView recyclerviewChildData;
    @NonNull
    public final ChangeTextSizeView tvSubjectAdTitle;
    @NonNull
    public final View viewMarginTop;

    /**
     * The component, root and observed-field count go to ViewDataBinding first. The views follow
     * in field order and must already be of these types.
     */
    public ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeftIcon, LinearLayout llShowMore, LinearLayout llTopTitleLayout, RecyclerView recyclerviewChildCategoryData, RecyclerView recyclerviewChildData, ChangeTextSizeView tvSubjectAdTitle, View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.llShowMore = llShowMore;
        this.llTopTitleLayout = llTopTitleLayout;
        this.recyclerviewChildCategoryData = recyclerviewChildCategoryData;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvSubjectAdTitle = tvSubjectAdTitle;
        this.viewMarginTop = viewMarginTop;
    }
}
