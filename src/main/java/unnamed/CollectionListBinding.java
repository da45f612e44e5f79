/*
 * Abstract data-binding base that exposes the views of a collection list screen as final public
 * fields. These are an action ConstraintLayout, select-all controls, empty-state views, a
 * RecyclerView with a SmartRefreshLayout, and a cancel text view. A concrete subclass resolves the
 * views from the layout and hands them over through the constructor. The class has no behaviour
 * beyond holding them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CollectionListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAction;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llNothing;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final TextView rtvSelectAll;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCancelAttention;

    @NonNull
    public final TextView tvNothing;

    public CollectionListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clAction, ImageView ivSelectAll,
        LinearLayout llNothing, LinearLayout llSelectAll, TextView rtvSelectAll,
        RecyclerView rvData, SmartRefreshLayout smartRefreshLayout, TextView tvCancelAttention,
        TextView tvNothing) {
        // The superclass is given the root and the local field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAction = clAction;
        this.ivSelectAll = ivSelectAll;
        this.llNothing = llNothing;
        this.llSelectAll = llSelectAll;
        this.rtvSelectAll = rtvSelectAll;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCancelAttention = tvCancelAttention;
        this.tvNothing = tvNothing;
    }

}
