/*
 * Launches a WeChat Pay request from payment parameters in a WxPayParamsBean. The payload's appid
 * must equal a fixed app ID string and WeChat must be installed. If either check fails, a toast
 * shows, CommonUtils closes the loading dialog and no payment starts. Otherwise the app is
 * registered with the WeChat SDK and the fields are copied unchanged into a PayReq.
 */
package com.evdania.ddshop.util;

import android.content.Context;

import com.evdania.ddshop.bean.WxPayParamsBean;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtils {

    public static void weixinPay(WxPayParamsBean.DataBean.PaymentBean payBean, Context context) {
        // The default extData "app data" travels with the request and comes back in the payment
        // response.
        weixinPay(payBean,context,"app data");
    }

    public static void weixinPay(WxPayParamsBean.DataBean.PaymentBean payBean, Context context,String extData) {
        if(!"YOUR_WECHAT_APP_ID".equals(payBean.getAppid())){
            ToastUtils.show("APP验证失败");
            CommonUtils.cancelLoadingDialog();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            CommonUtils.cancelLoadingDialog();
            return;
        }
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.packageValue = payBean.getPackageX();
        req.sign = payBean.getSign();
        req.extData = extData;
        api.sendReq(req);
    }
}
