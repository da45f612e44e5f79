package com.evdania.ddshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay callback screen: WeChat opens it with the result of a payment WxPayUtils started. A paid
 * result posts "710" (the cashier, order and pay screens move on to pay success), any other result
 * posts "711" with what failed (the pay extData, or WeChat's error text). The screen closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, APP_ID, true).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String extData = resp instanceof PayResp ? ((PayResp) resp).extData : null;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LiveEventBus.get("710").post(extData == null ? "" : extData);
            } else {
                LiveEventBus.get("711").post("weixin_buy_coupon".equals(extData) ? extData : (resp.errStr == null ? "" : resp.errStr));
            }
        }
        finish();
    }
}
