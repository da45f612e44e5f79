/*
 * Takes the index picked in the delivery mode dialog and applies it to the trial checkout activity
 * it was built with. The option's label goes into the mode text, and its value becomes the checked
 * method that submit sends. The address block and the address requirement then follow that value.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import unnamed.DistributionModeDialog;

public class DeliveryMethodSelectListener implements DistributionModeDialog.OnModeConfirmListener {
    private final GoodsProbationActivity activity;

    public DeliveryMethodSelectListener(GoodsProbationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onModeSelected(int selectedIndex) {
        activity.binding.tvDistributionMode.setText(activity.probation.getDelivery_default_method().getDefault_list().get(selectedIndex).getLabel());

        activity.probation.getDelivery_default_method().setChecked(activity.probation.getDelivery_default_method().getDefault_list().get(selectedIndex).getValue());

        // Only the value "2" hides the address block and lets submit skip the address check; any
        // other value shows the block and requires an address again.
        if ("2".equals(activity.probation.getDelivery_default_method().getDefault_list().get(selectedIndex).getValue())) {
            // 该配送方式不需要收货地址
            activity.binding.llAddressContainer.setVisibility(View.GONE);
            activity.addressRequired = false;
        } else {
            activity.binding.llAddressContainer.setVisibility(View.VISIBLE);
            activity.addressRequired = true;
        }
    }
}
