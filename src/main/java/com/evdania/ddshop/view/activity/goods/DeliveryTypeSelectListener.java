/*
 * Reacts to a pick in the delivery mode dialog by copying the chosen option's label and message
 * into the owning checkout screen. It then stores the option's value as the screen's delivery
 * type, marks that value checked in the checkout data, and expands or collapses the goods list to
 * match.
 */
package com.evdania.ddshop.view.activity.goods;

import android.text.TextUtils;

import unnamed.DeliveryModeDialog;

/**
 * 配送类型选择回调。
 */
public class DeliveryTypeSelectListener implements DeliveryModeDialog.OnDeliveryChosenListener {
    public final GoodsSpellGroupActivity owner;

    public DeliveryTypeSelectListener(GoodsSpellGroupActivity owner) {
        this.owner = owner;
    }

    /**
     * The position indexes the same default list the dialog was built from. The list is expanded
     * when the stored type is empty or equals "2", and collapsed for any other value.
     */
    @Override
    public void onChosen(int position) {
        GoodsSpellGroupActivity.getBinding(owner).tvDeliveryMode.setText(GoodsSpellGroupActivity.getCheckoutBean(owner).getDelivery_type_options().getDefault_list().get(position).getLabel());
        GoodsSpellGroupActivity.getBinding(owner).tvTipsOfDeliveryMode.setText(GoodsSpellGroupActivity.getCheckoutBean(owner).getDelivery_type_options().getDefault_list().get(position).getMessage());
        GoodsSpellGroupActivity.setDeliveryType(owner, GoodsSpellGroupActivity.getCheckoutBean(owner).getDelivery_type_options().getDefault_list().get(position).getValue());
        GoodsSpellGroupActivity.getCheckoutBean(owner).getDelivery_type_options().setChecked(GoodsSpellGroupActivity.getDeliveryType(owner));
        GoodsSpellGroupActivity.getGoodsAdapter(owner).setExpanded(TextUtils.isEmpty(GoodsSpellGroupActivity.getDeliveryType(owner)) ? true : "2".equals(GoodsSpellGroupActivity.getDeliveryType(owner)));
    }
}
