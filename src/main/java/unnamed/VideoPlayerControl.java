package unnamed;

/**
 * Media player controller interface.
 */
public interface VideoPlayerControl {

    /**
     * @description 判断是否可以暂停
     */
    boolean canPause();

    /**
     * @description 停止视频播放
     */
    void stopPlayback();

    /**
     * @description 判断是否可以倒退
     */
    boolean canSeekBackward();

    /**
     * @description 判断是否可以快进
     */
    boolean canSeekForward();

    /**
     * @description 判断是否全屏
     */
    boolean isFullScreen();

    /**
     * @description 判断是否静音
     */
    boolean isMuted();

    /**
     * @description 循环播放
     */
    boolean isLooping();

    /**
     * 返回视频缓冲百分比
     *
     * @return 返回视频缓冲百分比
     */
    int getBufferPercentage();// 返回视频缓冲百分比

    /**
     * @description 获取视频当前位置
     */
    long getCurrentPosition();

    /**
     * @description 获取视频时长
     */
    long getDuration();

    /**
     * @description 获取最大音量
     */
    int getMaxVolume();

    /**
     * @description 获取当前音量
     */
    int getVolume();

    /**
     * @description 切换视频全屏
     */
    void toggleFullScreen();

    /**
     * @description 当前状态可以播放
     */
    boolean isInPlaybackState();

    /**
     * Reports whether playback has finished.
     */
    boolean isCompleted();

    /**
     * Reports whether playback is paused.
     */
    boolean isPaused();

    /**
     * Reports whether the video is currently playing.
     */
    boolean isPlaying();

    /**
     * Reports whether the source is a live stream.
     */
    boolean isLive();

    /**
     * Reports whether the view may be rotated.
     */
    boolean canRotate();

    /**
     * 是否还在缓冲中
     */
    boolean isBuffering();

    /**
     * 是否正在录制
     */
    boolean isRecording();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 跳到指定的时间点
     *
     * @param pos 单位ms
     */
    void seekTo(long pos);

    /**
     * @description 设置音量
     */
    void setVolume(int volume);// 设置音量

    /**
     * 开始播放
     */
    void start();// 开始播放

}
