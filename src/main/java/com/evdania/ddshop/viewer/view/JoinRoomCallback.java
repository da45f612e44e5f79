package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;

import unnamed.HttpRequester;

/**
 * The answer to joining a co-host (连麦) room: on success the input closes, the anchor enters the initiator's room (remotePlayId, the
 * 房间ID the initiator's screen shows), starts the live there after the countdown and gets the link button; else the
 * link button is restored.
 */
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
            activity.connectMicphoneModeRl.setVisibility(View.GONE);
            activity.multiLiveInputOpen = false;
            activity.enterTrtcRoomById(Integer.parseInt(remotePlayId));
            activity.enterLiveRoom(remotePlayId);
            activity.multiLiveControllerLl.setVisibility(View.VISIBLE);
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
