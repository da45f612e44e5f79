package com.tencent.rtmp;

import android.os.Bundle;

/* Stand-in for Tencent LiteAV (live player / TRTC): the video service and its renderer can't be had here. */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
