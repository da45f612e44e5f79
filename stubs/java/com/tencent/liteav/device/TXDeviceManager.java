package com.tencent.liteav.device;

/* Stand-in for Tencent LiteAV (live player / TRTC): the video service and its renderer can't be had here. */
public class TXDeviceManager {
    public enum TXSystemVolumeType { TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP }

    public void setSystemVolumeType(TXSystemVolumeType type) {
    }
}
