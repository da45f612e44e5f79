/*
 * Handles the server's reply to an order submission made from GoodsBuyNowActivity, choosing the
 * next screen or dialog from the response code. The flags captured at construction decide, on
 * success, between the cashier desk and the order-success view. The stored verification code is
 * reused when the user confirms a 2013 retry. onSuccess always reads response.body(), and several
 * branches also read its data. Most outcomes call back into the activity (openOrderSuccess,
 * requestSubmitOrder, submitOrderWithCode, reloadCheckout, showInvalidationDialog) rather than
 * handling the order here.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.List;

import unnamed.MessageDialog;

/**
 * 提交订单网络回调处理。
 */
class BuyNowOrderSubmitCallback extends DialogCallback<ResponseBean<GoodsOrderDownBean>> {
    /**
     * Activity that issued the submission; every dialog, navigation and retry below goes through
     * it.
     */
    final GoodsBuyNowActivity activity;
    /**
     * Together with positivePayable and smallOrder, decides the success route and the third
     * argument given to openOrderSuccess.
     */
    final boolean presale;
    final boolean positivePayable;
    final boolean smallOrder;
    /**
     * Verification code handed to the constructor, resent unchanged if the user picks 继续购买 after a
     * 2013 reply.
     */
    final String verificationCode;

    /**
     * The Context goes to DialogCallback, while activity is kept separately for UI work.
     */
    public BuyNowOrderSubmitCallback(GoodsBuyNowActivity activity, Context context, boolean presale, boolean positivePayable, boolean smallOrder, String verificationCode) {
        super(context);
        this.activity = activity;
        this.presale = presale;
        this.positivePayable = positivePayable;
        this.smallOrder = smallOrder;
        this.verificationCode = verificationCode;
    }

    @Override
    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
        int errCode = response.body().getCode();
        String msg = response.body().getMessage();
        if (errCode == 200) {
            GoodsOrderDownBean data = response.body().getData();
            activity.showToast(10009, data.getOrder_id());
            // Because && binds tighter than ||, a presale order reaches the cashier only when both
            // positivePayable and smallOrder hold. For example, with WeChat pay allowed, presale
            // true, positivePayable true and smallOrder false, the test fails and the
            // order-success path runs.
            if (data.isCanUseWechatPay() && (!presale || positivePayable && smallOrder)) {
                activity.startActivity(
                        new Intent(activity, CashierDeskActivity.class).putExtra("orderId", data.getOrder_id()));
                // Finishing after the start takes the checkout screen off the back stack, so back
                // does not return to a submitted order.
                activity.finish();
            } else {
                // The last argument is true only for presale orders where positivePayable is
                // false.
                activity.openOrderSuccess(data.getOrder_id(), data.getService_id(), presale && !positivePayable);
            }
            // 收到 "704" 事件时同样调用 launchOrderSuccess
            LiveEventBus.get("704").observe(activity,
                    value -> activity.openOrderSuccess(data.getOrder_id(), data.getService_id(), presale && !positivePayable)
            );
            // Without this return a 200 code would fall into the chain below and reach the final
            // else, showing the generic error dialog.
            return;
        }
        // These three codes share the certification dialog, which gets the server message; return
        // keeps them out of the chain below.
        if (errCode == 1001 || errCode == 1010 || errCode == 1012) {
            UserOperationUtils.showCertificationDialog(errCode, activity, response.body().getMessage(), true, true, false);
            return;
        }
        if (errCode == 3003) {

            // The title comes from msg, the message in the response body.
            new MessageDialog(activity).build().setTitle(msg).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.finish();
                }
            }).setPositiveButton("去绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the phone settings screen in "phone" modify mode with empty number and
                    // country code; the checkout stays open underneath.
                    ActivityUtil.create(activity).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
                }
            }).show();
        } else if (errCode == 2002) {

            // Codes 2002 and 2003 both lead to MyQualificationsActivity and differ only in the
            // positive button text.
            new MessageDialog(activity).build().setTitle(msg).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.finish();
                }
            }).setPositiveButton("去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivityUtil.create(activity).go(MyQualificationsActivity.class).start();
                }
            }).show();
        } else if (errCode == 2003) {

            new MessageDialog(activity).build().setTitle(msg).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.finish();
                }
            }).setPositiveButton("去修改", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivityUtil.create(activity).go(MyQualificationsActivity.class).start();
                }
            }).show();
        } else if (errCode == 1002) {

            // Deleted and sold-out goods lists, plus the canDone flag, all come from the same data
            // object and go to the activity's invalidation dialog.
            List<GoodsOrderDownBean.DeleteGoodsBean> delete_goods = response.body().getData().getDeleteGoods();
            List<GoodsOrderDownBean.SoldOutBean> sold_out = response.body().getData().getSoldOut();
            activity.showInvalidationDialog(delete_goods, sold_out, response.body().getData().isCanDone());
        } else if (errCode == 4001) {

            // The click handler is empty, so the user stays on the checkout screen.
            new MessageDialog(activity).build().setCancelable(false).setMessage(msg).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else if (errCode == 1003 || errCode == 1004) {

            // Shown as a toast only; no dialog, and the screen stays open.
            ToastUtils.show(msg);
        } else if (errCode == 4019) {

            // Shop config is reloaded with a null callback before the fixed retry message is
            // shown.
            MainIconUtils.getShopConfig(null);
            new MessageDialog(activity).build().setCancelable(false).setMessage("网络有问题，请重试").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LiveEventBus.get("refresh_tab_content").post("cart");
                    activity.finish();
                }
            }).show();
        } else if (errCode == 2013) {

            // Unlike the other dialogs this one is not marked non-cancelable and has a plain
            // cancel button; only 继续购买 resubmits, with true as the second argument.
            new MessageDialog(activity).build().setMessage(msg).setNegativeButton("取消").setPositiveButton("继续购买", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.requestSubmitOrder(verificationCode, true);
                }
            }).show();
        } else if (errCode == 4032) {
            // The phone number for the verification dialog is read from the nested data field of
            // the response data.
            String phoneNum = response.body().getData().getData();
            SecurityVerificationDialog dialog = new SecurityVerificationDialog.Builder()
                    .setPhone(phoneNum)
                    .setListener(new SecurityVerificationDialog.CodeListener() {
                        @Override
                        public void onCodeValidated(String code) {

                            // A newly validated code is submitted through submitOrderWithCode, not
                            // through this callback's stored code.
                            activity.submitOrderWithCode(code);
                        }
                    }).build2();
            dialog.show(activity.getSupportFragmentManager());
        } else if (errCode == 2007) {

            new MessageDialog(activity).build().setCancelable(false).setMessage(msg).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reloads the checkout without finishing, so the user can review the refreshed
                    // order.
                    activity.reloadCheckout();
                }
            }).show();
        } else {
            // Any other code shows the server message; confirming posts "cart" on
            // refresh_tab_content and closes the checkout.
            new MessageDialog(activity).build().setCancelable(false).setMessage(msg).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    LiveEventBus.get("refresh_tab_content").post("cart");
                    activity.finish();
                }
            }).show();
        }
    }
}
