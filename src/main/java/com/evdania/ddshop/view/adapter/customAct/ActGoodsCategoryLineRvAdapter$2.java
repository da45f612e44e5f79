package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.di.DialogCallback;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import unnamed.ActGoodsCategoryLineRvAdapter;

class ActGoodsCategoryLineRvAdapter$2 extends DialogCallback<JSONObject> {
    ActGoodsCategoryLineRvAdapter this$0;

    public ActGoodsCategoryLineRvAdapter$2(ActGoodsCategoryLineRvAdapter actGoodsCategoryLineRvAdapter, Context dialog) {
        super(dialog);
    }

    /**
     * Reads code and message from the response body. A null body or a non-numeric code is caught
     * and only printed.
     */
    @Override
    public void onSuccess(Response<JSONObject> response) {
        JSONObject resJson = response.body();
        try {
            int code = resJson.getIntValue("code");
            String message = resJson.getString("message");
            if (200 == code) {
                LiveEventBus.get("refresh_activies").post("immediately");
                ToastUtils.show("预约成功");
                return;
            }
            if (404 == code) {
                throw null;
            }
            // 403 posts to "outLogin" with no toast. Other codes that don't return earlier show
            // the server message.
            if (403 == code) {
                LiveEventBus.get("outLogin").post("");
                return;
            }
            ToastUtils.show(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
