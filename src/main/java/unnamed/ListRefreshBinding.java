/*
 * Holds final references to a NestedScrollView, a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView of one layout, as an abstract ViewDataBinding that a subclass completes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class ListRefreshBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView nestedScrollView, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , MultipleStatusView statusView
    ) {
        // The superclass is set up first with the root view and the observed-field count; the four
        // views are then stored in parameter order and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

}
