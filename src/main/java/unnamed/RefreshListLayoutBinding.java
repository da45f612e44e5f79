/*
 * Typed references for a layout that combines a header, a SmartRefreshLayout pull-to-refresh
 * container, a RecyclerView and a LinearLayout, assigned once by the constructor after
 * ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListLayoutBinding extends ViewDataBinding {
    /**
     * Holds a nested TitleBarBinding2 rather than a view, so header views are reached through its
     * own fields.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlRootview;

    public RefreshListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarBinding2 headerLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, LinearLayout rlRootview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlRootview = rlRootview;
    }
}
