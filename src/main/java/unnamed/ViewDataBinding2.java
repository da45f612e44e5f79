/*
 * Keeps an order form's views as final fields, each assigned once by the constructor. They cover
 * contact name and phone, quantity and price inputs, the delivery-time row, goods name, unit, unit
 * price, total and the submit button. Code using it reads these fields instead of searching the
 * view tree.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Views of an order form.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContactPhone;
    @NonNull
    public final EditText etGoodNum;
    /**
     * Quantity and price are EditTexts, so they yield text; any number taken from them must be
     * parsed from that text.
     */
    @NonNull
    public final EditText etGoodPrice;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llTimeOfDelivery;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final ShapeTextView tvSubmit;
    @NonNull
    public final TextView tvTimeOfDelivery;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Arguments follow the field order, and the first three go to ViewDataBinding before any field
     * is set.
     */
    public ViewDataBinding2(Object _bindingComponent, View _root, int _localFieldCount, EditText etContact, EditText etContactPhone, EditText etGoodNum, EditText etGoodPrice, LinearLayout llContainer, LinearLayout llTimeOfDelivery, TextView tvGoodsName, ShapeTextView tvSubmit, TextView tvTimeOfDelivery, TextView tvTotalPrice, TextView tvUnit, TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etContactPhone = etContactPhone;
        this.etGoodNum = etGoodNum;
        this.etGoodPrice = etGoodPrice;
        this.llContainer = llContainer;
        this.llTimeOfDelivery = llTimeOfDelivery;
        this.tvGoodsName = tvGoodsName;
        this.tvSubmit = tvSubmit;
        this.tvTimeOfDelivery = tvTimeOfDelivery;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnit = tvUnit;
        this.tvUnitPrice = tvUnitPrice;
    }
}
