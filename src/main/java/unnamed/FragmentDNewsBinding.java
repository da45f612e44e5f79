/*
 * Exposes four views of the news list page as final fields, set once by a subclass constructor.
 * The subclass passes them in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

/** Binding of fragment_d_news (impl StatusRefreshBinding): an article list in a refresh layout inside a status view. */
public abstract class FragmentDNewsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout contentView;
    @NonNull
    public final ImageView imageBackTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MultipleStatusView statusView;

    /**
     * The three leading parameters go to ViewDataBinding. The rest must match the field order,
     * because each is stored unchanged into the field of the same name.
     */
    public FragmentDNewsBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout contentView,
                                ImageView imageBackTop, RecyclerView recyclerView, MultipleStatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.imageBackTop = imageBackTop;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }
}
