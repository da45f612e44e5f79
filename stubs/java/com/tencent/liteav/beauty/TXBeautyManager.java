package com.tencent.liteav.beauty;

/* Stand-in for Tencent LiteAV (live player / TRTC): the video service and its renderer can't be had here. */
public class TXBeautyManager {
    public static final int TXBeautyStyleSmooth = 0;

    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(int level) {
    }

    public void setWhitenessLevel(int level) {
    }

    public void setRuddyLevel(int level) {
    }
}
