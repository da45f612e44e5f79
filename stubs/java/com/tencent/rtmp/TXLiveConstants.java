package com.tencent.rtmp;

/* Stand-in for Tencent LiteAV (live player / TRTC): the video service and its renderer can't be had here. */
public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
}
