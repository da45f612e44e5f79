/*
 * One remote user's state: a string uid and four booleans, each with one getter and setter;
 * Serializable so it can travel whole.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvTencentUserBean implements Serializable {
    private String remoteUid;
    /**
     * The four flags are independent and all false until set; nothing here keeps videoOpened or
     * audioOpened false while userInLiveRoom is false.
     */
    private boolean myself;
    private boolean userInLiveRoom;
    private boolean videoOpened;
    private boolean audioOpened;

    public String getRemoteUid() {
        return remoteUid;
    }

    public void setRemoteUid(String remoteUid) {
        this.remoteUid = remoteUid;
    }

    /**
     * Getters use plain is names here, such as isMyself, unlike the isIs_ form of the snake-case
     * beans.
     */
    public boolean isMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public boolean isUserInLiveRoom() {
        return userInLiveRoom;
    }

    public void setUserInLiveRoom(boolean userInLiveRoom) {
        this.userInLiveRoom = userInLiveRoom;
    }

    public boolean isVideoOpened() {
        return videoOpened;
    }

    public void setVideoOpened(boolean videoOpened) {
        this.videoOpened = videoOpened;
    }

    public boolean isAudioOpened() {
        return audioOpened;
    }

    public void setAudioOpened(boolean audioOpened) {
        this.audioOpened = audioOpened;
    }
}
