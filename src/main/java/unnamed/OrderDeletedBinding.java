/*
 * Holds seven views of the deleted-orders screen as final fields. They cover the back button, the
 * pull-to-refresh container with its order list, the title bar parts and a tips text. A concrete
 * subclass finds them in the inflated layout and passes them to the constructor. This base
 * declares no variables and performs no binding itself.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_order_deleted (impl OrderListBinding2).
 */
public abstract class OrderDeletedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayoutTitle;
    @NonNull
    public final android.widget.ImageView titleRight;
    @NonNull
    public final android.widget.TextView titleTitle;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * The arguments are positional, and two pairs share a type: the ImageViews ivBack and
     * titleRight, and the TextViews titleTitle and tvTips. Swapping either pair compiles but wires
     * the fields to the wrong views.
     */
    public OrderDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvOrderList,
            androidx.constraintlayout.widget.ConstraintLayout titleLayoutTitle, android.widget.ImageView titleRight,
            android.widget.TextView titleTitle, android.widget.TextView tvTips) {
        // The local field count goes to ViewDataBinding unchanged; this class observes no fields
        // of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvOrderList = rvOrderList;
        this.titleLayoutTitle = titleLayoutTitle;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvTips = tvTips;
    }
}
