/*
 * Only records state: nothing is opened, decoded or drawn, unlike the library, whose start()
 * prepares and plays the stream; here start() registers this view through
 * LoginManager.getInstance().setCurrentPlayer and sets playing.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import unnamed.LoginManager;

/**
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served). Video playback is not rebuilt:
 * the view keeps its URL, player and media type and shows its controller; start() makes it the
 * manager's current player and marks it playing, release() stops it. Nothing is decoded.
 */
public class NiceVideoPlayer extends FrameLayout {
    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    public String url;
    public Map<String, String> headers;
    public int playerType = TYPE_IJK;
    public int mediaType;
    public boolean continueFromLastPosition = true;
    public boolean playing;
    public boolean fullScreen;
    public NiceVideoPlayerController controller;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public void setController(NiceVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        LoginManager.getInstance().setCurrentPlayer(this);
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean exitFullScreen() {
        boolean was = fullScreen;
        fullScreen = false;
        return was;
    }

    public void release() {
        playing = false;
        fullScreen = false;
    }
}
