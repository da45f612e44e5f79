/*
 * Applies the delivery mode chosen in DeliveryModeDialog to GoodsBuyNowActivity's labels, its
 * deliveryType and the checkout bean.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import unnamed.DeliveryModeDialog;

/**
 * 自定义选择配送方式的回调监听器
 */
public class DeliveryModeSelectListener implements DeliveryModeDialog.OnDeliveryChosenListener {

    public final GoodsBuyNowActivity activity;

    public DeliveryModeSelectListener(GoodsBuyNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChosen(int label) {

        // label is used as an index into default_list, so it must be within that list's range.
        activity.viewBinding.tvDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(label).getLabel());
        activity.viewBinding.tvTipsOfDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(label).getMessage());
        activity.deliveryType = activity.checkoutBean.getDelivery_type_options().getDefault_list().get(label).getValue();
        // Marks the choice as checked in the bean so it is kept with the checkout data.
        activity.checkoutBean.getDelivery_type_options().setChecked(activity.deliveryType);

        // Goods stay expanded for an empty type or "2"; for example, choosing "1" collapses them.
        activity.goodsAdapter.setExpanded(TextUtils.isEmpty(activity.deliveryType)
                || "2".equals(activity.deliveryType));
    }
}
