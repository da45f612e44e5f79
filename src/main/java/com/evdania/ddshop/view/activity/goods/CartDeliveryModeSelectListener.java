/*
 * Applies the option picked in the delivery-mode dialog to the buy-now checkout screen. onChosen
 * finds the option by index in the checkout bean's default list and shows its label and message.
 * It stores the option's value as the activity's delivery type and marks it checked. It then
 * expands or collapses the goods list from that type.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import unnamed.DeliveryModeDialog;

public class CartDeliveryModeSelectListener implements DeliveryModeDialog.OnDeliveryChosenListener {
    
    final ShoppingCarGoodsBuyNowActivity activity;
    public CartDeliveryModeSelectListener(ShoppingCarGoodsBuyNowActivity shoppingCarGoodsBuyNowActivity) {
        this.activity = shoppingCarGoodsBuyNowActivity;
    }
    
    @Override
    public void onChosen(int i) {
        // The index i must be inside default_list, or get throws.
        ShoppingCarGoodsBuyNowActivity.getBinding(activity).tvDeliveryMode.setText(ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().getDefault_list().get(i).getLabel());
        ShoppingCarGoodsBuyNowActivity.getBinding(activity).tvTipsOfDeliveryMode.setText(ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().getDefault_list().get(i).getMessage());
        
        ShoppingCarGoodsBuyNowActivity.setDeliveryType(activity,ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().getDefault_list().get(i).getValue());
    
        // setChecked reads the type back through getDeliveryType, so it has to come after
        // setDeliveryType.
        ShoppingCarGoodsBuyNowActivity.getCheckoutBean(activity).getDelivery_type_options().setChecked(ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity));
    
        // The list expands when no type is set or the type is "2"; any other value collapses it.
        ShoppingCarGoodsBuyNowActivity.getGoodsAdapter(activity).setExpanded(TextUtils.isEmpty(ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity)) || "2".equals(ShoppingCarGoodsBuyNowActivity.getDeliveryType(activity)));
        
    }
}
