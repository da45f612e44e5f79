/*
 * Base binding type that exposes a refreshable layout's three views (list, refresh layout and tip
 * text) as public final fields. A generated subclass fills those fields through the constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A refreshable list with a tip line above it; the refresh layout is the root.
 */
public abstract class SmartRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeTextView stvTipMsg;

    public SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ShapeTextView stvTipMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stvTipMsg = stvTipMsg;
    }
}
