/*
 * Holds a title header, a list, a refresh layout and two text views as final fields. A subclass
 * assigns each once through the constructor.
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
public abstract class ActivityMoreMoneyBinding extends ViewDataBinding {
    /**
     * headerLayout is typed TitleBarBinding2 rather than View, so it is used through that type's
     * members.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvDoodoo;
    @NonNull
    public final TextView tvIntegralNameDesc;

    public ActivityMoreMoneyBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView tvDoodoo,
            TextView tvIntegralNameDesc) {
        // The super call runs first, and the fields are then set in parameter order.
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDoodoo = tvDoodoo;
        this.tvIntegralNameDesc = tvIntegralNameDesc;
    }
}
