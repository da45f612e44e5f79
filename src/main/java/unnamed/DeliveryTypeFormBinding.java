/*
 * Holds typed references to the views of a delivery form layout, so code can reach them without
 * looking views up. The subclass that creates it passes every view to the constructor. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeEditText;

public abstract class DeliveryTypeFormBinding extends ViewDataBinding {
    /**
     * The twelve ShapeEditText fields, etAirNumber through etTrainQuantity, are the form's text
     * inputs. Their name prefixes group them into air, boat, car, ID card, name, phone and train
     * entries.
     */
    @NonNull
    public final ShapeEditText etAirNumber;
    @NonNull
    public final ShapeEditText etAriQuantity;
    @NonNull
    public final ShapeEditText etBoatName;
    @NonNull
    public final ShapeEditText etBoatNo;
    @NonNull
    public final ShapeEditText etBoatQuantity;
    @NonNull
    public final ShapeEditText etCarNo;
    @NonNull
    public final ShapeEditText etIdCardNo;
    @NonNull
    public final ShapeEditText etIdCardQuantity;
    @NonNull
    public final ShapeEditText etName;
    @NonNull
    public final ShapeEditText etPhone;
    @NonNull
    public final ShapeEditText etTrainNumber;
    @NonNull
    public final ShapeEditText etTrainQuantity;
    /**
     * The one ImageView, named for deleting an item; no listener is attached here.
     */
    @NonNull
    public final ImageView ivDeleteItem;
    /**
     * Four LinearLayout sections follow, named Air, Boat, Driver and Train. This class only holds
     * them; showing or hiding them is done by the code that uses the binding.
     */
    @NonNull
    public final LinearLayout llDeliveryTypeMyselfAir;
    @NonNull
    public final LinearLayout llDeliveryTypeMyselfBoat;
    @NonNull
    public final LinearLayout llDeliveryTypeMyselfDriver;
    @NonNull
    public final LinearLayout llDeliveryTypeMyselfTrain;

    /**
     * The view arguments follow the field order, and each is stored under the field of the same
     * name. _localFieldCount goes unchanged to ViewDataBinding and must match the observable fields
     * the subclass tracks.
     */
    public DeliveryTypeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeEditText etAirNumber, ShapeEditText etAriQuantity, ShapeEditText etBoatName, ShapeEditText etBoatNo, ShapeEditText etBoatQuantity, ShapeEditText etCarNo, ShapeEditText etIdCardNo, ShapeEditText etIdCardQuantity, ShapeEditText etName, ShapeEditText etPhone, ShapeEditText etTrainNumber, ShapeEditText etTrainQuantity, ImageView ivDeleteItem, LinearLayout llDeliveryTypeMyselfAir, LinearLayout llDeliveryTypeMyselfBoat, LinearLayout llDeliveryTypeMyselfDriver, LinearLayout llDeliveryTypeMyselfTrain) {
        // Each field is final and assigned once here. The @NonNull marks are not checked at run
        // time, so callers must pass real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAirNumber = etAirNumber;
        this.etAriQuantity = etAriQuantity;
        this.etBoatName = etBoatName;
        this.etBoatNo = etBoatNo;
        this.etBoatQuantity = etBoatQuantity;
        this.etCarNo = etCarNo;
        this.etIdCardNo = etIdCardNo;
        this.etIdCardQuantity = etIdCardQuantity;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTrainNumber = etTrainNumber;
        this.etTrainQuantity = etTrainQuantity;
        this.ivDeleteItem = ivDeleteItem;
        this.llDeliveryTypeMyselfAir = llDeliveryTypeMyselfAir;
        this.llDeliveryTypeMyselfBoat = llDeliveryTypeMyselfBoat;
        this.llDeliveryTypeMyselfDriver = llDeliveryTypeMyselfDriver;
        this.llDeliveryTypeMyselfTrain = llDeliveryTypeMyselfTrain;
    }
}
