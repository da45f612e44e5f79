/*
 * Abstract binding holding the four views of a refreshable list layout: the SmartRefreshLayout
 * contentView, the imageBackTop ImageView, the RecyclerView and a MultipleStatusView. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view once in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class RefreshRecyclerBinding5 extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout contentView;
    @NonNull
    public final ImageView imageBackTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MultipleStatusView statusView;

    public RefreshRecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout contentView, ImageView imageBackTop, RecyclerView recyclerView, MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.imageBackTop = imageBackTop;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }
}
