/*
 * Holds final references to a refresh list layout's four views: a SmartRefreshLayout, an
 * ImageView, a RecyclerView and a MultipleStatusView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class RefreshListBinding6 extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout contentView;

    @NonNull
    public final ImageView imageBackTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MultipleStatusView statusView;

    /**
     * The base constructor runs first with the binding component, root view and observed-field
     * count; the views are then stored in parameter order.
     */
    public RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , SmartRefreshLayout contentView, ImageView imageBackTop, RecyclerView recyclerView
            , MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.imageBackTop = imageBackTop;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

}
