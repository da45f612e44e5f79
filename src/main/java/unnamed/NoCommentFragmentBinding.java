/*
 * Adds no fields of its own; the refresh layout, list and status view found in the layout are
 * passed straight through to the ListRefreshStatusBinding constructor.
 */
package unnamed;

import android.view.View;

/**
 * The views of layout frgament_no_comment_layout: the same views as frgament_has_comment_layout's.
 */
public abstract class NoCommentFragmentBinding extends ListRefreshStatusBinding {
    public NoCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, common.MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount, refreshLayout, recyclerView, statusView);
    }
}
