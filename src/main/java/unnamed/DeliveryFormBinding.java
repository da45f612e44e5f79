/*
 * Abstract data-binding class that holds final references to a form's views. By their names, these
 * are contact and phone inputs, quantity and price inputs, a back icon, a delivery-time row,
 * title, description, goods name, unit, unit price and total price texts, and a submit button. A
 * subclass supplies the view instances through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DeliveryFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContactPhone;
    @NonNull
    public final EditText etGoodNum;
    @NonNull
    public final EditText etGoodPrice;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llTimeOfDelivery;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final ShapeTextView tvSubmit;
    @NonNull
    public final TextView tvTimeOfDelivery;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Passes bindingComponent, root and localFieldCount to ViewDataBinding and stores each view
     * argument in the final field of the same name. The fields are marked NonNull, but nothing
     * here checks the arguments, so a null passed in stays null.
     */
    public DeliveryFormBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, EditText etContact, EditText etContactPhone, EditText etGoodNum, EditText etGoodPrice, ImageView ivBack, LinearLayout llTimeOfDelivery, TextView tvDesc, TextView tvGoodsName, ShapeTextView tvSubmit, TextView tvTimeOfDelivery, TextView tvTitle, TextView tvTotalPrice, TextView tvUnit, TextView tvUnitPrice) {
        super(bindingComponent, root,localFieldCount);
        this.etContact = etContact;
        this.etContactPhone = etContactPhone;
        this.etGoodNum = etGoodNum;
        this.etGoodPrice = etGoodPrice;
        this.ivBack = ivBack;
        this.llTimeOfDelivery = llTimeOfDelivery;
        this.tvDesc = tvDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvSubmit = tvSubmit;
        this.tvTimeOfDelivery = tvTimeOfDelivery;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnit = tvUnit;
        this.tvUnitPrice = tvUnitPrice;
    }
    
}
