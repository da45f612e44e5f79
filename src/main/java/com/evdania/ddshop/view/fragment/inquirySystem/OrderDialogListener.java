/*
 * Links IntentionOrderDialog to one row of IntentionOrderFragment: confirming passes the entered
 * price to updateStatus as a non-cancel change, and cancelling the dialog does nothing.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import com.evdania.ddshop.bean.inqiruy.IntentionOrderListBean;
import com.evdania.ddshop.dialog.IntentionOrderDialog;

public class OrderDialogListener implements IntentionOrderDialog.Callback2 {

    private final IntentionOrderFragment fragment;
    private final IntentionOrderListBean.DataBean bean;

    public OrderDialogListener(IntentionOrderFragment frag, IntentionOrderListBean.DataBean bean) {
        this.fragment = frag;
        this.bean = bean;
    }
    @Override
    public void onCancel() {
        }

    @Override
    public void onConfirm(String price) {
       fragment.updateStatus(bean.getId(), false, price);
    }
}
