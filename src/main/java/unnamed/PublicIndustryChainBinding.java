/*
 * Stores the page's views as final fields, set once in the constructor by the implementing
 * subclass from its looked-up slots, so readers never search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of fragment_public_industry_chain_page that PublicIndustryChainFragment reads, one field per view. */
public abstract class PublicIndustryChainBinding extends ViewDataBinding {

    /**
     * This is a nested binding, not a View: the implementation registers it as a contained
     * binding, so its rebinding is driven through this one.
     */
    @NonNull
    public final EmptyViewLayoutBinding emptyViewLayout;

    @NonNull
    public final ImageView imageAdvertising5;

    @NonNull
    public final ImageView imageBackTop;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView recyclerviewData;

    /**
     * Wraps the list; the implementation takes it from slot 1, the same slot whose include
     * supplies emptyViewLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public PublicIndustryChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyViewLayoutBinding emptyViewLayout,
            ImageView imageAdvertising5,
            ImageView imageBackTop,
            ImageView ivBg,
            RecyclerView recyclerviewData,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewLayout = emptyViewLayout;
        this.imageAdvertising5 = imageAdvertising5;
        this.imageBackTop = imageBackTop;
        this.ivBg = ivBg;
        this.recyclerviewData = recyclerviewData;
        this.refreshLayout = refreshLayout;
    }
}
