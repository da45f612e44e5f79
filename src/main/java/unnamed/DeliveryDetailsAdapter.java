/*
 * Edits a list of delivery-detail rows in one of four transport modes chosen by deliveryType. Each
 * bind hides every section of the single row layout, shows the one for the current mode, attaches
 * a fresh TextWatcher to each input through bindField, then fills the inputs from the bean, so
 * typing writes trimmed text straight back into that bean. Each delete handler removes its row
 * unless it is the last one left. Boat, train and flight modes reuse the bean's name, carNo and
 * quantity fields for their own inputs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.hjq.toast.ToastUtils;

public class DeliveryDetailsAdapter extends BindingAdapter<OrderApplyDeliveryItemDetailsBean, DeliveryTypeBinding> {
    //0 司机 1列车 2船只 3航班
    public int deliveryType = 0;

    //移除 TextWatcher
    private void clearWatcher(EditText editText) {
        // The watcher is found through the view tag that bindField sets; without removing it, a
        // recycled row would keep writing into the bean it showed before as well as the new one.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    public final void deleteDriver(OrderApplyDeliveryItemDetailsBean itemDetailsBean, View v) {
        // With one row left only a toast is shown, so these handlers never empty the list.
        if (getData2().size() == 1) {
            ToastUtils.show("司机信息不能为空");
            return;
        }
        try {
            // Removes the first element equal to the bean, then redraws every row rather than only
            // the removed one.
            getData2().remove(itemDetailsBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteBoat(OrderApplyDeliveryItemDetailsBean itemDetailsBean, View v) {
        // Same rule as deleteDriver, with a boat-specific message.
        if (getData2().size() == 1) {
            ToastUtils.show("船号信息不能为空");
            return;
        }
        try {
            getData2().remove(itemDetailsBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteAir(OrderApplyDeliveryItemDetailsBean itemDetailsBean, View v) {
        if (getData2().size() == 1) {
            ToastUtils.show("航班信息不能为空");
            return;
        }
        try {
            getData2().remove(itemDetailsBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteTrain(OrderApplyDeliveryItemDetailsBean itemDetailsBean, View v) {
        if (getData2().size() == 1) {
            ToastUtils.show("列车编号不能为空");
            return;
        }
        try {
            getData2().remove(itemDetailsBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void bindItem(BaseViewHolder holder, ViewDataBinding viewDataBinding, OrderApplyDeliveryItemDetailsBean itemData) {
        DeliveryTypeBinding dataBinding = (DeliveryTypeBinding) viewDataBinding;
        // All four sections are hidden first because a recycled row may still show the section of
        // an earlier mode.
        dataBinding.llDeliveryTypeMyselfAir.setVisibility(View.GONE);
        dataBinding.llDeliveryTypeMyselfBoat.setVisibility(View.GONE);
        dataBinding.llDeliveryTypeMyselfDriver.setVisibility(View.GONE);
        dataBinding.llDeliveryTypeMyselfTrain.setVisibility(View.GONE);
        // Values other than 0 to 3 leave every section hidden and set no delete listener.
        if (deliveryType == 0) {
            dataBinding.llDeliveryTypeMyselfDriver.setVisibility(View.VISIBLE);
            EditText etName = holder.getView(ViewIds4.et_name);
            EditText etPhone = holder.getView(ViewIds4.et_phone);
            EditText etCarNo = holder.getView(ViewIds4.et_carNo);
            EditText etIdCardNo = holder.getView(ViewIds4.et_idCardNo);
            EditText etQuantity = holder.getView(ViewIds4.et_idCardQuantity);
            // Watchers are attached before setText, so filling the inputs below fires
            // afterTextChanged and writes each trimmed value back into itemData; a car number "
            // A12 " is stored as "A12".
            bindField("name", etName, itemData);
            bindField("phone", etPhone, itemData);
            bindField("carNo", etCarNo, itemData);
            bindField("idCardNo", etIdCardNo, itemData);
            bindField("carQuantity", etQuantity, itemData);

            etName.setText(itemData.getName());
            etPhone.setText(itemData.getPhone());
            etCarNo.setText(itemData.getCarNo());
            etIdCardNo.setText(itemData.getIdCardNo());
            etQuantity.setText(itemData.getQuantity());
            // The lambda captures this bind's itemData, so a later bind of the same view replaces
            // the listener with one for its new bean.
            dataBinding.ivDeleteItem.setOnClickListener(v -> deleteDriver(itemData, v));
        } else if (2 == deliveryType) {//船
            dataBinding.llDeliveryTypeMyselfBoat.setVisibility(View.VISIBLE);

            // Boat mode keeps the boat name in carNo and the boat number in name, matching the
            // boatName and boatNumber cases of bindField.
            EditText etName = holder.getView(ViewIds4.et_boatName);
            EditText etPhone = holder.getView(ViewIds4.et_boatNo);
            EditText etCarNo = holder.getView(ViewIds4.et_boatQuantity);

            bindField("boatName", etName, itemData);
            bindField("boatNumber", etPhone, itemData);
            bindField("boatQuantity", etCarNo, itemData);
            etName.setText(itemData.getCarNo());
            etPhone.setText(itemData.getName());
            etCarNo.setText(itemData.getQuantity());

            // Phone and ID card number are blanked because boat mode has no inputs for them; name
            // is kept since it holds the boat number.
            itemData.setPhone("");
            itemData.setIdCardNo("");
            dataBinding.ivDeleteItem.setOnClickListener(v -> deleteBoat(itemData, v));
        } else if (3 == deliveryType) {//空
            dataBinding.llDeliveryTypeMyselfAir.setVisibility(View.VISIBLE);
            EditText cardNumber = holder.getView(ViewIds4.et_air_number);
            EditText quantity = holder.getView(ViewIds4.et_ariQuantity);
            bindField("airName", cardNumber, itemData);
            bindField("airQuantity", quantity, itemData);
            // The flight number is kept in carNo through the airName case.
            cardNumber.setText(itemData.getCarNo());
            quantity.setText(itemData.getQuantity());
            // Name is cleared as well, since flight mode stores nothing in it.
            itemData.setPhone("");
            itemData.setName("");
            itemData.setIdCardNo("");
            dataBinding.ivDeleteItem.setOnClickListener(v -> deleteAir(itemData, v));
        } else if (1 == deliveryType) {//列车
            dataBinding.llDeliveryTypeMyselfTrain.setVisibility(View.VISIBLE);
            EditText etNumber = holder.getView(ViewIds4.et_train_number);
            EditText etQuantity = holder.getView(ViewIds4.et_trainQuantity);
            bindField("trainNumber", etNumber, itemData);
            bindField("trainQuantity", etQuantity, itemData);
            // The train number is likewise kept in carNo through the trainNumber case.
            etNumber.setText(itemData.getCarNo());
            etQuantity.setText(itemData.getQuantity());

            itemData.setPhone("");
            itemData.setName("");
            itemData.setIdCardNo("");
            dataBinding.ivDeleteItem.setOnClickListener(v -> deleteTrain(itemData, v));
        }
    }


    public final void bindField(final String field,  EditText etValue, final OrderApplyDeliveryItemDetailsBean itemData) {
        // Drops the watcher left by this view's previous bind before adding one, so repeated binds
        // do not stack watchers.
        clearWatcher(etValue);
        etValue.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                // The field key picks the bean setter and several keys share one: carNo,
                // trainNumber, boatName and airName all write carNo, and an unknown key writes
                // nothing.
                switch (field) {
                    case "name":
                        itemData.setName(value);
                        break;
                    case "phone":
                        itemData.setPhone(value);
                        break;
                    case "carNo":
                        itemData.setCarNo(value);
                        break;
                    case "idCardNo":
                        itemData.setIdCardNo(value);
                        break;
                    case "boatNumber":
                        itemData.setName(value);
                        break;
                    case "trainQuantity":
                        itemData.setQuantity(value);
                        break;
                    case "trainNumber":
                        itemData.setCarNo(value);
                        break;
                    case "boatName":
                        itemData.setCarNo(value);
                        break;
                    case "boatQuantity":
                        itemData.setQuantity(value);
                        break;
                    case "carQuantity":
                        itemData.setQuantity(value);
                        break;
                    case "airName":
                        itemData.setCarNo(value);
                        break;
                    case "airQuantity":
                        itemData.setQuantity(value);
                        break;
                }
            }
        };
        etValue.addTextChangedListener(textWatcher);
        // The tag keeps the watcher reachable so clearWatcher can remove it on the next bind of
        // this view.
        etValue.setTag(textWatcher);
    }


    /**
     * Only stores the mode; rows show it after their next bind, such as after
     * notifyDataSetChanged.
     */
    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout serves every mode; bindItem switches between its sections by visibility.
        return LayoutIds.rv_item_order_apply_delivery_drivers;
    }

    @Override
    public void convert(BaseViewHolder holder, DeliveryTypeBinding viewDataBinding, OrderApplyDeliveryItemDetailsBean itemData) {
        bindItem(holder, viewDataBinding, itemData);
    }
}
