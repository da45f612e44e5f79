/*
 * Abstract view binding that holds final references to five views of one layout: a
 * SmartRefreshLayout exposed as contentView, an ImageView, two RecyclerViews and a
 * NestedScrollView. The constructor passes its first three arguments to ViewDataBinding and then
 * stores the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ScrollableListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout contentView;

    @NonNull
    public final ImageView imageBackTop;

    @NonNull
    public final RecyclerView recyclerViewShowData;

    @NonNull
    public final RecyclerView recyclerViewType;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * _localFieldCount is passed to ViewDataBinding as the count of observed local fields.
     */
    public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout contentView,
                                    ImageView imageBackTop, RecyclerView recyclerViewShowData, RecyclerView recyclerViewType,
                                    NestedScrollView scrollView) {
        // The two RecyclerViews are told apart only by parameter position: the data list comes
        // before the type list.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.imageBackTop = imageBackTop;
        this.recyclerViewShowData = recyclerViewShowData;
        this.recyclerViewType = recyclerViewType;
        this.scrollView = scrollView;
    }
}
