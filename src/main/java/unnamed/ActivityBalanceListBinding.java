/*
 * Keeps references to the balance list screen's views, including the binding of an included header
 * layout, for a subclass to fill through its constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class ActivityBalanceListBinding extends ViewDataBinding {
    /**
     * A binding object, not a view: it wraps the included header layout.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are assigned by position to the same-named fields, so they must follow this order.
     */
    public ActivityBalanceListBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout,
            SmartRefreshLayout refreshLayout,
            RecyclerView rv,
            TextView tvTime) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvTime = tvTime;
    }
}
