/*
 * Holds final references to the views of a delivery-details form, each set once by the constructor
 * and read directly by callers. The views include four LinearLayout groups named for air, boat,
 * driver and train, and EditText inputs named to match them. There are also name, phone and
 * ID-card inputs, a delete icon and two content containers. The class extends ViewDataBinding and
 * stays abstract, so a concrete subclass supplies the views and the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class DeliveryTypeBinding extends ViewDataBinding {
  /**
   * clContent is a ShapeLinearLayout from the shape library, not a ConstraintLayout as the cl
   * prefix might suggest.
   */
  @NonNull
  public final ShapeLinearLayout clContent;

  @NonNull
  public final ConstraintLayout clViewDriver;

  @NonNull
  public final EditText etAirNumber;

  @NonNull
  public final EditText etAriQuantity;

  @NonNull
  public final EditText etBoatName;

  @NonNull
  public final EditText etBoatNo;

  @NonNull
  public final EditText etBoatQuantity;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final EditText etIdCardNo;

  @NonNull
  public final EditText etIdCardQuantity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTrainNumber;

  @NonNull
  public final EditText etTrainQuantity;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfAir;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfBoat;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfDriver;

  @NonNull
  public final LinearLayout llDeliveryTypeMyselfTrain;

  /**
   * Arguments arrive in field order and are stored as given. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, where the count sizes the table of observed fields.
   */
  public DeliveryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout clContent, ConstraintLayout clViewDriver, EditText etAirNumber,
      EditText etAriQuantity, EditText etBoatName, EditText etBoatNo, EditText etBoatQuantity,
      EditText etCarNo, EditText etIdCardNo, EditText etIdCardQuantity, EditText etName,
      EditText etPhone, EditText etTrainNumber, EditText etTrainQuantity, ImageView ivDeleteItem,
      LinearLayout llDeliveryTypeMyselfAir, LinearLayout llDeliveryTypeMyselfBoat,
      LinearLayout llDeliveryTypeMyselfDriver, LinearLayout llDeliveryTypeMyselfTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clViewDriver = clViewDriver;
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
