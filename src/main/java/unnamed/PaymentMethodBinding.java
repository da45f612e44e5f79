/*
 * Holds final references to six views of a payment-method layout: a tag flow of methods, two
 * images, a LinearLayout and two text views, stored after ViewDataBinding's constructor runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    @NonNull
    public final TagFlowLayout flowPaymentMethod;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoodsPaymentClose;

    @NonNull
    public final LinearLayout llGoodsPaymentClose;

    @NonNull
    public final ChangeTextSizeView tvSubmit;

    @NonNull
    public final ChangeTextSizeView tvTipsOfPaymentMethod;

    /**
     * Arguments bind by position; ivClose and ivGoodsPaymentClose are both ImageView, and tvSubmit
     * and tvTipsOfPaymentMethod are both ChangeTextSizeView, so swapping either pair compiles but
     * crosses the views.
     */
    public PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TagFlowLayout flowPaymentMethod, ImageView ivClose
            , ImageView ivGoodsPaymentClose, LinearLayout llGoodsPaymentClose
            , ChangeTextSizeView tvSubmit, ChangeTextSizeView tvTipsOfPaymentMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowPaymentMethod = flowPaymentMethod;
        this.ivClose = ivClose;
        this.ivGoodsPaymentClose = ivGoodsPaymentClose;
        this.llGoodsPaymentClose = llGoodsPaymentClose;
        this.tvSubmit = tvSubmit;
        this.tvTipsOfPaymentMethod = tvTipsOfPaymentMethod;
    }
}
