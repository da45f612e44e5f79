/*
 * Holds the SmartRefreshLayout, RecyclerView and MultipleStatusView of one layout as final,
 * non-null fields. The constructor sets them once, after ViewDataBinding has taken the component,
 * root and local field count. ListRefreshStatusBindingImpl supplies the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout frgament_has_comment_layout.
 */
public abstract class ListRefreshStatusBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final common.MultipleStatusView statusView;

    /**
     * The parameter order (refresh layout, recycler view, status view) is the order in which
     * callers must pass the views.
     */
    public ListRefreshStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, common.MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }
}
