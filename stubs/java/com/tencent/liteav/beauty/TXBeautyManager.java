package com.tencent.liteav.beauty;

/*
 * Stand-in for Tencent LiteAV (live player / TRTC): the video service and its renderer can't be had here.
 * It keeps the style and the levels (0-9) the camera's beauty filter is set to.
 */
public class TXBeautyManager {
    public static final int TXBeautyStyleSmooth = 0;
    private int style;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;

    public void setBeautyStyle(int style) {
        this.style = style;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }
}
