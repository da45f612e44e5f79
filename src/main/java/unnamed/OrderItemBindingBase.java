/*
 * Holds the fourteen views of one order row as final fields. They cover the content containers,
 * cancel and confirm buttons, texts for address, goods, quantity, time, person, price and status,
 * and a divider. A concrete subclass resolves them from the inflated row and passes them to the
 * constructor. The base declares no variables and performs no binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Views of an order row.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    /**
     * clContent is a LinearLayout and clView a ConstraintLayout. The subclass's casts must match
     * these declared types.
     */
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final ConstraintLayout clView;
    @NonNull
    public final ShapeTextView stvCancel;
    @NonNull
    public final ShapeTextView stvOk;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNumber;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPersonInfo;
    @NonNull
    public final TextView tvPersonType;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceConfirmed;
    @NonNull
    public final ShapeTextView tvStatus;
    /**
     * The divider is held as a plain View, so any view type in the layout fits.
     */
    @NonNull
    public final View vDividerLine;

    /**
     * The parameters are positional, and many share a type: nine TextViews and three
     * ShapeTextViews. An argument swapped within one type compiles but wires the wrong view.
     */
    public OrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clContent, ConstraintLayout clView, ShapeTextView stvCancel, ShapeTextView stvOk, TextView tvAddress, TextView tvGoodsName, TextView tvGoodsNumber, TextView tvOrderTime, TextView tvPersonInfo, TextView tvPersonType, TextView tvPrice, TextView tvPriceConfirmed, ShapeTextView tvStatus, View vDividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clView = clView;
        this.stvCancel = stvCancel;
        this.stvOk = stvOk;
        this.tvAddress = tvAddress;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPersonInfo = tvPersonInfo;
        this.tvPersonType = tvPersonType;
        this.tvPrice = tvPrice;
        this.tvPriceConfirmed = tvPriceConfirmed;
        this.tvStatus = tvStatus;
        this.vDividerLine = vDividerLine;
    }
}
