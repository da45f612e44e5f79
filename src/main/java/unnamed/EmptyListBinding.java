/*
 * Keeps direct references to the views of a refreshable list screen with an empty state. The views
 * are a SmartRefreshLayout and a RecyclerView for the list, plus an empty-state LinearLayout with
 * an ImageView and two description TextViews. A subclass looks up these views and passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EmptyListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvEmptyDes1;
    @NonNull
    public final TextView tvEmptyDes2;

    /**
     * The order of the arguments must match the order in which the subclass passes its views.
     * Swapping two views of the same type, such as the two description TextViews, would compile
     * but bind the wrong view to each field.
     */
    public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , LinearLayout layoutEmpty
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvEmptyDes1
        , TextView tvEmptyDes2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmptyDes1 = tvEmptyDes1;
        this.tvEmptyDes2 = tvEmptyDes2;
    }

}
