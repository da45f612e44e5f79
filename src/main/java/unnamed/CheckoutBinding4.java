/*
 * Holds the views of a checkout layout as public final fields of an abstract ViewDataBinding: the
 * title bar, address block, goods RecyclerView, leave-message text, price and total labels, and
 * submit footer. A concrete generated subclass looks up the views and hands them to the
 * constructor, which only stores them. Callers then read or fill these fields directly. No binding
 * logic lives here, so dirty tracking and executeBindings belong to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class CheckoutBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkoutSubmitFooter;

    @NonNull
    public final TextView etLeaveMessage;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final LinearLayout llAddressContainer;

    @NonNull
    public final LinearLayout llHaveAddress;

    @NonNull
    public final LinearLayout llNoAddress;

    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final RecyclerView recyclerViewGoods;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTitle;

    /**
     * tvAddress, tvMobile and tvName are typed as the project's ChangeTextSizeView, so they expose
     * that widget's API and not only the plain TextView one.
     */
    @NonNull
    public final ChangeTextSizeView tvAddress;

    @NonNull
    public final TextView tvDistributionMode;

    @NonNull
    public final TextView tvExpirationDate;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final ChangeTextSizeView tvMobile;

    @NonNull
    public final ChangeTextSizeView tvName;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvType;

    public CheckoutBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout checkoutSubmitFooter, TextView etLeaveMessage, ImageView ivTitleRight,
            LinearLayout llAddressContainer, LinearLayout llHaveAddress, LinearLayout llNoAddress,
            LinearLayout llRootView, RecyclerView recyclerViewGoods, ImageView titleBack,
            RelativeLayout titleLayout, TextView titleRight, TextView titleTitle,
            ChangeTextSizeView tvAddress, TextView tvDistributionMode, TextView tvExpirationDate,
            TextView tvGoodsPrice, ChangeTextSizeView tvMobile, ChangeTextSizeView tvName,
            AppCompatTextView tvSubmit, TextView tvTotal, TextView tvType) {
        // ViewDataBinding keeps the binding component, the root view and the number of observable
        // local fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkoutSubmitFooter = checkoutSubmitFooter;
        this.etLeaveMessage = etLeaveMessage;
        this.ivTitleRight = ivTitleRight;
        this.llAddressContainer = llAddressContainer;
        this.llHaveAddress = llHaveAddress;
        this.llNoAddress = llNoAddress;
        this.llRootView = llRootView;
        this.recyclerViewGoods = recyclerViewGoods;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvDistributionMode = tvDistributionMode;
        this.tvExpirationDate = tvExpirationDate;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
    }
}
