package com.evdania.ddshop.view.activity.bidding;

import unnamed.DeliveryModeDialog;

/**
 * 配送方式选择
 * */
public class AuctionBuyNowActivity$DeliveryModeListener implements DeliveryModeDialog.OnDeliveryChosenListener {

    private final AuctionBuyNowActivity activity;

    public AuctionBuyNowActivity$DeliveryModeListener(AuctionBuyNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChosen(int i) {
        // i indexes default_list of delivery_type_options and picks the label, tip and value
        // shown.
        activity.binding.tvDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(i).getLabel());
        activity.binding.tvTipsOfDeliveryMode.setText(activity.checkoutBean.getDelivery_type_options().getDefault_list().get(i).getMessage());
        activity.deliveryType = activity.checkoutBean.getDelivery_type_options().getDefault_list().get(i).getValue();
        // Keeping the checked value equal to deliveryType lets a later checkout reload keep this
        // choice. The plan section is then re-evaluated.
        activity.checkoutBean.getDelivery_type_options().setChecked(activity.deliveryType);
        activity.refreshUsePlanView();
    }
}
