/*
 * Abstract binding that keeps a recycler view and the refresh layout around it; the subclass that
 * finds them hands them to the constructor, which stores each one in a final field.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of the layout that RefreshListBinding7 binds, one field per view. */
public abstract class FragmentSupplyInquiryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * recyclerView comes before refreshLayout, and a subclass must pass them in that order.
     */
    public FragmentSupplyInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
