/*
 * Data-binding base for a list screen with a title bar. It holds the bar, back button, list,
 * refresh layout, status view and two title texts as final public references, set once by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Views of a titled refresh list.
 */
public abstract class TitleRefreshListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clTopTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerviewData;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final TextView tvShoppingCarEdit;
    @NonNull
    public final TextView tvTopTitle;

    /**
     * Views arrive in the same order as the fields. The two TextViews share a type, so swapping
     * them would compile but bind the wrong view.
     */
    public TitleRefreshListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clTopTitle, ImageView ivBack, RecyclerView recyclerviewData, SmartRefreshLayout refreshLayout, MultipleStatusView statusView, TextView tvShoppingCarEdit, TextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopTitle = clTopTitle;
        this.ivBack = ivBack;
        this.recyclerviewData = recyclerviewData;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.tvShoppingCarEdit = tvShoppingCarEdit;
        this.tvTopTitle = tvTopTitle;
    }
}
