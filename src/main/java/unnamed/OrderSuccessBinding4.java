/*
 * Holds typed references to a layout's views, and to one nested binding, so code can reach them
 * directly; it is abstract, and a subclass fills it through its single constructor. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * copies each argument into the public final field of the same name, so the references never
 * change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class OrderSuccessBinding4 extends ViewDataBinding {
    /**
     * bankInfo is a BankAccountBinding2, another binding rather than a view, so that layout's
     * views are reached through bankInfo's own fields.
     */
    @NonNull
    public final BankAccountBinding2 bankInfo;
    @NonNull
    public final ImageView ivCloseBottomLayout;
    @NonNull
    public final ImageView ivOrderPic;
    @NonNull
    public final ImageView ivRightGift;
    @NonNull
    public final LinearLayout llLoadError;
    @NonNull
    public final LinearLayout llOrderDesc;
    @NonNull
    public final LinearLayout llOrderNormal;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final LinearLayout llRecommendLayout;
    @NonNull
    public final LinearLayout llSellerBankInfo;
    @NonNull
    public final FrameLayout orderSuccessResultCard;
    /**
     * recyclerView and scrollOrderSuccess are stored as plain references; this class attaches no
     * adapter or scroll behaviour, so whoever uses the binding sets those up.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollOrderSuccess;
    /**
     * sllBottomGzhLayout, stvAttention and tvMessage use ShapeLinearLayout and ShapeTextView from
     * the shape library, so those widgets' own methods can be called on them without a cast.
     */
    @NonNull
    public final ShapeLinearLayout sllBottomGzhLayout;
    @NonNull
    public final ShapeTextView stvAttention;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final TextView tvBackHome;
    @NonNull
    public final TextView tvGzhDesc;
    @NonNull
    public final ShapeTextView tvMessage;
    @NonNull
    public final TextView tvMyOrder;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are matched only by position, and many share types such as TextView, ImageView or
     * LinearLayout, so a reordered call compiles yet stores the wrong view.
     */
    public OrderSuccessBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            BankAccountBinding2 bankInfo, ImageView ivCloseBottomLayout, ImageView ivOrderPic,
            ImageView ivRightGift, LinearLayout llLoadError, LinearLayout llOrderDesc,
            LinearLayout llOrderNormal, LinearLayout llParent, LinearLayout llRecommendLayout,
            LinearLayout llSellerBankInfo, FrameLayout orderSuccessResultCard, RecyclerView recyclerView,
            NestedScrollView scrollOrderSuccess, ShapeLinearLayout sllBottomGzhLayout,
            ShapeTextView stvAttention, ImageView titleBack, RelativeLayout titleLayout,
            TextView titleRight, TextView titleTitle, TextView tvBackHome, TextView tvGzhDesc,
            ShapeTextView tvMessage, TextView tvMyOrder, TextView tvRetry, TextView tvTitle) {
        // Runs first, as Java requires, so ViewDataBinding records the component, root and field
        // count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankInfo = bankInfo;
        this.ivCloseBottomLayout = ivCloseBottomLayout;
        this.ivOrderPic = ivOrderPic;
        this.ivRightGift = ivRightGift;
        this.llLoadError = llLoadError;
        this.llOrderDesc = llOrderDesc;
        this.llOrderNormal = llOrderNormal;
        this.llParent = llParent;
        this.llRecommendLayout = llRecommendLayout;
        this.llSellerBankInfo = llSellerBankInfo;
        this.orderSuccessResultCard = orderSuccessResultCard;
        this.recyclerView = recyclerView;
        this.scrollOrderSuccess = scrollOrderSuccess;
        this.sllBottomGzhLayout = sllBottomGzhLayout;
        this.stvAttention = stvAttention;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvBackHome = tvBackHome;
        this.tvGzhDesc = tvGzhDesc;
        this.tvMessage = tvMessage;
        this.tvMyOrder = tvMyOrder;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
    }
}
