/*
 * Abstract data-binding base for the reward list screen: an included header binding above a
 * refreshable list, all set once through the constructor.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class MyRewardBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; header views are reached through it.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The three parts are stored in this order, as passed.
     */
    public MyRewardBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
