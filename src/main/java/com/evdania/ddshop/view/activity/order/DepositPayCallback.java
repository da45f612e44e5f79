/*
 * Handles the reply to a deposit payment request: it parses the body as WeChat pay parameters,
 * then either starts payment in the owning activity or shows the server's message.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.Context;

import com.google.gson.Gson;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

class DepositPayCallback extends DialogCallback<String> {
    final OrderSearchActivity activity;
    final String orderId;

    public DepositPayCallback(OrderSearchActivity OrderSearchActivity, Context mContext, String orderId) {
        super(mContext);
        activity = OrderSearchActivity;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(Response<String> response) {
        WxPayParamsBean bean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
        // The order is recorded before payment starts so the activity's pay-success handler can
        // open the success screen for it; any other code only toasts the message.
        if (bean.getCode() == 200) {
            activity.paidOrderId = orderId;
            activity.launchWechatPay(bean.getData().getPayment());
        } else {
            ToastUtils.show(bean.getMessage());
        }
    }
}
