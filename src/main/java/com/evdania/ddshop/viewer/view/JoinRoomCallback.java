package com.evdania.ddshop.viewer.view;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;

import unnamed.HttpRequester;

/** The answer to joining a co-host (连麦) room: on success the remote views are laid out again, else the link button is restored. */
public class JoinRoomCallback implements HttpRequester.ResultCallback {
    public final PushActivity activity;
    public final String remotePlayId;

    public JoinRoomCallback(PushActivity activity, String remotePlayId) {
        this.activity = activity;
        this.remotePlayId = remotePlayId;
    }

    @Override
    public void onSuccess(JSONObject json) {
        CommonUtils.cancelLoadingDialog();
        if (json.getIntValue("code") == 200) {
            activity.refreshRemoteViews();
        } else {
            ToastUtils.show(json.getString("message"));
            activity.updateConnectButton();
        }
    }

    @Override
    public void onFailure(String result) {
        CommonUtils.cancelLoadingDialog();
        ToastUtils.show("加入房间失败");
        activity.updateConnectButton();
    }
}
