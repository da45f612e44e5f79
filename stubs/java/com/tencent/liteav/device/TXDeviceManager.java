package com.tencent.liteav.device;

/*
 * Stand-in for Tencent LiteAV (live player / TRTC): the video service and its renderer can't be had here.
 * It keeps which camera, front or back, the preview is taken from.
 */
public class TXDeviceManager {
    public enum TXSystemVolumeType { TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP }

    private boolean frontCamera = true;

    public void setSystemVolumeType(TXSystemVolumeType type) {
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
