/*
 * Applies a delivery type picked in DeliveryModeDialog to the host JiCaiBuyNowActivity. The picked
 * entry of the checkout bean's delivery type list supplies the label and tip text, becomes the
 * host's deliveryType and the options' checked value, and decides whether the goods adapter is
 * expanded.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.text.TextUtils;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import unnamed.DeliveryModeDialog;

public class DeliveryTypeListener implements DeliveryModeDialog.OnDeliveryChosenListener {
    /** Back-reference to host activity. */
    public final JiCaiBuyNowActivity host;

    public DeliveryTypeListener(JiCaiBuyNowActivity host) {
        this.host = host;
    }

    @Override
    public void onChosen(int position) {
        // position indexes getDefault_list(), the same list the dialog was built from in
        // onDeliveryModeClick, so it is assumed to be within that list's range.
        host.viewBinding.tvDeliveryMode.setText(
                host.checkoutBean.getDelivery_type_options()
                        .getDefault_list().get(position).getLabel());
        host.viewBinding.tvTipsOfDeliveryMode.setText(
                host.checkoutBean.getDelivery_type_options()
                        .getDefault_list().get(position).getMessage());
        host.deliveryType = host.checkoutBean.getDelivery_type_options()
                .getDefault_list().get(position).getValue();
        host.checkoutBean.getDelivery_type_options().setChecked(host.deliveryType);
        // The list is expanded when deliveryType is empty or equals "2" and collapsed for any
        // other value, the same rule bindGoodsList applies.
        host.goodsAdapter.setExpanded(TextUtils.isEmpty(host.deliveryType)
                ? true : "2".equals(host.deliveryType));
    }
}
