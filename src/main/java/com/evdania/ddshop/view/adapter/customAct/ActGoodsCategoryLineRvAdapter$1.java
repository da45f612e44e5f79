package com.evdania.ddshop.view.adapter.customAct;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import unnamed.ActGoodsCategoryLineRvAdapter;

/**
 * Callback for a goods check request. Failures are routed by the server error code; anything else
 * falls back to the base handler.
 */
class ActGoodsCategoryLineRvAdapter$1 extends JsonCallback<BaseMessageBean> {
    ActGoodsCategoryLineRvAdapter this$0;
    final String goodsId;

    public ActGoodsCategoryLineRvAdapter$1(ActGoodsCategoryLineRvAdapter adapter, String goodsId) {
        super();
        this.goodsId = goodsId;
    }

    @Override
    public void onError(Response<BaseMessageBean> response) {
        // A non-MyException or a missing error bean throws here, and the catch passes the response
        // to super.onError instead.
        try {
            if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                LiveEventBus.get("user_is_need_verify")
                        .post(((MyException) response.getException()).getErrorBean().getMessage());
                return;
            }
            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                LiveEventBus.get("outLogin").post("");
                return;
            }
            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            super.onError(response);
        }
    }

    @Override
    public void onSuccess(Response<BaseMessageBean> response) {
        throw null;
    }
}
