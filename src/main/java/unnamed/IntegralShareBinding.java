/*
 * Abstract holder for the five parts of one screen that callers read. These are the empty-state
 * layout, the included header binding, the list, its refresh wrapper and the root layout. A
 * subclass's mapBindings result supplies them once through the constructor. The fields are final
 * and never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class IntegralShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlRootview;

    /**
     * The arguments are stored as given, with no null checks. The subclass is responsible for
     * passing the right view for each parameter.
     */
    public IntegralShareBinding(Object component, View root, int localFieldCount,
            LinearLayout empty,
            TitleBarBinding2 headerLayout,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            RelativeLayout rlRootview) {
        super(component, root, localFieldCount);
        this.empty = empty;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlRootview = rlRootview;
    }
}
