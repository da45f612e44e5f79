/*
 * Declares typed, final references to a screen's views for Android data binding, filled once by
 * the constructor from arguments a concrete subclass passes: a header binding, an image, a linear
 * layout, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class OrderListBinding extends ViewDataBinding {

    public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding2 headerLayout,
                           ImageView ivOrder, LinearLayout llOrder, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        // headerLayout holds a TitleBarBinding2, a binding object rather than a view, so its views
        // are reached through that object's own fields.
        this.headerLayout = headerLayout;
        this.ivOrder = ivOrder;
        this.llOrder = llOrder;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MultipleStatusView statusView;
}
