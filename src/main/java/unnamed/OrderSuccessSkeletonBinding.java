/*
 * Holds nine views of the order-success skeleton layout as final fields, with no header binding. A
 * concrete subclass finds them in the inflated tree and passes them in the constructor's order.
 * The base declares no variables and performs no binding.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the order-success skeleton that OrderSuccessBinding binds, one field per view. */
public abstract class OrderSuccessSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivOrderPic;

    @NonNull
    public final android.widget.LinearLayout jicaiSuccessSkeletonCard;

    @NonNull
    public final android.widget.LinearLayout llOrderDesc;

    @NonNull
    public final android.widget.LinearLayout llOrderNormal;

    @NonNull
    public final android.widget.LinearLayout llOrderShiyong;

    @NonNull
    public final android.widget.TextView tvBackHome;

    /**
     * The message view is a ShapeTextView, so the subclass must pass that type and not a plain
     * TextView.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvMessage;

    @NonNull
    public final android.widget.TextView tvMyOrder;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The arguments are positional. The four LinearLayouts and the three TextViews can each be
     * swapped among themselves without a compile error.
     */
    public OrderSuccessSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivOrderPic,
            android.widget.LinearLayout jicaiSuccessSkeletonCard,
            android.widget.LinearLayout llOrderDesc,
            android.widget.LinearLayout llOrderNormal,
            android.widget.LinearLayout llOrderShiyong,
            android.widget.TextView tvBackHome,
            com.example.shapelibrary.widget.ShapeTextView tvMessage,
            android.widget.TextView tvMyOrder,
            android.widget.TextView tvTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrderPic = ivOrderPic;
        this.jicaiSuccessSkeletonCard = jicaiSuccessSkeletonCard;
        this.llOrderDesc = llOrderDesc;
        this.llOrderNormal = llOrderNormal;
        this.llOrderShiyong = llOrderShiyong;
        this.tvBackHome = tvBackHome;
        this.tvMessage = tvMessage;
        this.tvMyOrder = tvMyOrder;
        this.tvTitle = tvTitle;
    }
}
