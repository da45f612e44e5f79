/*
 * Abstract view binding that holds final references to a NestedScrollView, a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView of one layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and then stores the four views, which
 * callers read directly.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    /**
     * _localFieldCount is passed to ViewDataBinding as the count of observed local fields.
     */
    public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  NestedScrollView nestedScrollView, RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout, MultipleStatusView statusView) {
        // The super call must come first; the views are assigned only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}
