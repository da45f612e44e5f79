package com.tencent.rtmp;

/* Stand-in for Tencent LiteAV (live player / TRTC): the video service and its renderer can't be had here. */
public class TXLivePlayConfig {
    public void setEnableAEC(boolean enable) {
    }

    public void setAutoAdjustCacheTime(boolean auto) {
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }

    public void setConnectRetryCount(int count) {
    }
}
