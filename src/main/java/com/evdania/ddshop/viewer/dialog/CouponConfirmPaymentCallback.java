/*
 * Handles the server's reply to a coupon payment request made from a CouponConfirmDialog by
 * reading the JSON body's "code" and "message" and branching on the code. On 200 it copies the
 * seven fields of data.payment into a PaymentBean and passes it, with the dialog's activity and
 * the tag "weixin_buy_coupon", to WxPayUtils.weixinPay. Other codes post LiveEventBus events,
 * dismiss the dialog and show a toast, or open a modal MessageDialog. The dialog is the only
 * shared state: its activity is read and its dismiss is called.
 */
package com.evdania.ddshop.viewer.dialog;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.WxPayUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import unnamed.MessageDialog;

class CouponConfirmPaymentCallback extends JsonCallback<com.alibaba.fastjson.JSONObject> {
    /**
     * Owning dialog; its activity is handed to the payment call, and it is dismissed on codes
     * 1103, 1104 and 1105.
     */
    final CouponConfirmDialog dialog;

    public CouponConfirmPaymentCallback(final CouponConfirmDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Response<com.alibaba.fastjson.JSONObject> response) {
        com.alibaba.fastjson.JSONObject jsonObject = response.body();
        try {
            // getIntValue yields 0 when "code" is absent, so a body without it falls through to
            // the default branch.
            int code = jsonObject.getIntValue("code");
            final String message = jsonObject.getString("message");
            switch (code) {
                case 200:
                    // Reads the nested data.payment object from a second response.body() call;
                    // each field below is copied into the bean as text.
                    com.alibaba.fastjson.JSONObject payment = response.body().getJSONObject("data").getJSONObject("payment");
                    String appid = payment.getString("appid");
                    String partnerid = payment.getString("partnerid");
                    String prepayid = payment.getString("prepayid");
                    String noncestr = payment.getString("noncestr");
                    // The timestamp is read as a long and turned into a string by concatenation,
                    // so a JSON number 1700000000 becomes "1700000000".
                    String timestamp = payment.getLong("timestamp") + "";
                    // The JSON key "package" is stored through setPackageX because package is a
                    // Java keyword.
                    String packageX = payment.getString("package");
                    String sign = payment.getString("sign");
                    WxPayParamsBean.DataBean.PaymentBean bean = new WxPayParamsBean.DataBean.PaymentBean();
                    bean.setAppid(appid);
                    bean.setPartnerid(partnerid);
                    bean.setPrepayid(prepayid);
                    bean.setNoncestr(noncestr);
                    bean.setTimestamp(timestamp);
                    bean.setPackageX(packageX);
                    bean.setSign(sign);
                    WxPayUtils.weixinPay(bean, dialog.activity, "weixin_buy_coupon");
                    break;
                case 403:
                    // Posts an empty string on the "outLogin" channel; whatever is observing it
                    // handles the rest.
                    LiveEventBus.get("outLogin").post("");
                    break;

                case 1001:
                    // Forwards the server message on the "refresh_un_cer" channel.
                    LiveEventBus.get("refresh_un_cer").post(message);
                    break;

                case 1103:
                case 1105:
                    // Codes 1103 and 1105 share this path: close the dialog, then toast the server
                    // message.
                    dialog.dismiss();
                    ToastUtils.show(message);
                    break;

                case 1104:
                    dialog.dismiss();
                    ToastUtils.show(message);
                    // Unlike 1103 and 1105, code 1104 also posts on "refresh_buy_coupon" after the
                    // toast.
                    LiveEventBus.get("refresh_buy_coupon").post("");
                    break;

                default:
                    // A null or empty message ends the method with no UI; otherwise a
                    // non-cancelable MessageDialog with a single confirm button opens on the top
                    // activity.
                    if (TextUtils.isEmpty(message)) return;

                    new MessageDialog(MyApplication.getTopActivity()).build()
                            .setPositiveButton("确定")
                            .setMessage(message)
                            .setCancelable(false)
                            .show();

                    break;
            }
        } catch (JSONException e) {
            // Only fastjson's JSONException is caught; it is printed and dropped, so the user sees
            // nothing.
            e.printStackTrace();
        }
    }
}
