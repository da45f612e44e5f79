/*
 * Holds typed references to the views of an order-success screen for a data binding. Each public
 * final field is set once by the constructor from the argument of the same name, so callers reach
 * views directly instead of looking them up by id. The constructor passes the binding component,
 * root view and local field count straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderSuccessBinding2 extends ViewDataBinding {

    /**
     * The included title bar is held as its own TitleBarBinding2 binding rather than as a single
     * view.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;

    @NonNull
    public final ImageView ivRightGift;

    @NonNull
    public final ImageView ivSuccessIcon;

    @NonNull
    public final LinearLayout llOrderDesc;

    @NonNull
    public final LinearLayout llOrderNormal;

    @NonNull
    public final LinearLayout llPayGiftCoupon;

    @NonNull
    public final LinearLayout llRecommendLayout;

    @NonNull
    public final LinearLayout llSuccessHeader;

    @NonNull
    public final TextView paySuccessTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootview;

    @NonNull
    public final TextView tvBackHome;

    @NonNull
    public final TextView tvCouponMsg;

    @NonNull
    public final TextView tvMyOrder;

    @NonNull
    public final TextView tvServicePhone;

    /**
     * Arguments are matched by position; swapping two LinearLayout or TextView arguments would
     * still compile but attach the wrong views to the fields.
     */
    public OrderSuccessBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding2 headerLayout, ImageView ivRightGift, ImageView ivSuccessIcon,
        LinearLayout llOrderDesc, LinearLayout llOrderNormal, LinearLayout llPayGiftCoupon,
        LinearLayout llRecommendLayout, LinearLayout llSuccessHeader, TextView paySuccessTitle,
        RecyclerView recyclerView, LinearLayout rootview, TextView tvBackHome,
        TextView tvCouponMsg, TextView tvMyOrder, TextView tvServicePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.ivRightGift = ivRightGift;
        this.ivSuccessIcon = ivSuccessIcon;
        this.llOrderDesc = llOrderDesc;
        this.llOrderNormal = llOrderNormal;
        this.llPayGiftCoupon = llPayGiftCoupon;
        this.llRecommendLayout = llRecommendLayout;
        this.llSuccessHeader = llSuccessHeader;
        this.paySuccessTitle = paySuccessTitle;
        this.recyclerView = recyclerView;
        this.rootview = rootview;
        this.tvBackHome = tvBackHome;
        this.tvCouponMsg = tvCouponMsg;
        this.tvMyOrder = tvMyOrder;
        this.tvServicePhone = tvServicePhone;
    }
}
