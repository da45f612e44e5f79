/*
 * Holds an industry-chain list page's views as final fields assigned in the constructor. They
 * cover the title bar parts, a SmartRefreshLayout and the RecyclerView, a back-to-top image, a
 * content container and an included empty-view binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the industry chain list with its title bar and empty view.
 */
public abstract class ViewDataBindingBase22 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopTitle;
    /**
     * A nested binding of an included layout rather than a view; its root and views are reached
     * through it.
     */
    @NonNull
    public final EmptyViewLayoutBinding emptyViewLayout;
    @NonNull
    public final ImageView imageBackTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerviewData;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvShoppingCarEdit;
    @NonNull
    public final TextView tvTopTitle;

    /**
     * Arguments follow the field order. ViewDataBinding receives the component, root and
     * observed-field count before any view is stored.
     */
    public ViewDataBindingBase22(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTopTitle, EmptyViewLayoutBinding emptyViewLayout, ImageView imageBackTop, ImageView ivBack, RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout, RelativeLayout rlContent, TextView tvShoppingCarEdit, TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopTitle = clTopTitle;
        this.emptyViewLayout = emptyViewLayout;
        this.imageBackTop = imageBackTop;
        this.ivBack = ivBack;
        this.recyclerviewData = recyclerviewData;
        this.refreshLayout = refreshLayout;
        this.rlContent = rlContent;
        this.tvShoppingCarEdit = tvShoppingCarEdit;
        this.tvTopTitle = tvTopTitle;
    }
}
