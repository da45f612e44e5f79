/*
 * Base callback adapter whose hooks for state, errors, video size, seeking, volume, touch, bars,
 * animation, paging, scrolling, refresh, load-more, data and messages are empty defaults, so a
 * subclass overrides just the ones it needs. Its one behaviour is event forwarding: setListener
 * stores a sink and dispatchEvent passes events to it.
 */
package unnamed;

import android.view.MotionEvent;

public class PlaybackCallbacksAdapter {

    public PlayerEventSink listener;

    /**
     * Events dispatched before setListener, or after it is given null, are dropped.
     */
    public void dispatchEvent(PlayerEvent event) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    public void onStateChanged(int playerState) {
    }

    /**
     * false reports the error as not handled.
     */
    public boolean onError(int what, Throwable extra) {
        return false;
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onSeekComplete(int position) {
    }

    public void onVolumeChanged(int direction, float volume) {
    }

    public void onTouch(MotionEvent event) {
    }

    public boolean onGestureEvent(MotionEvent event) {
        return false;
    }

    /**
     * null means no bar state is supplied, and callers must handle it.
     */
    public BarState getHeaderState() {
        return null;
    }

    public BarState getFooterState() {
        return null;
    }

    public AnimationInfo getAnimator() {
        return null;
    }

    public void setListener(PlayerEventSink listener) {
        this.listener = listener;
    }

    public void onHeaderStateChanged(BarState state) {
    }

    public void onFooterStateChanged(BarState state) {
    }

    public void onAnimationChanged(AnimationInfo animation) {
    }

    public void onItemSelected(ItemInfo info) {
    }

    public void onPageChanged(PagerInfo pagerInfo) {
    }

    public void onScrollChanged(ScrollEvent event) {
    }

    public void onRefresh(RefreshEvent event) {
    }

    public void onLoadMore(LoadMoreEvent event) {
    }

    public void onDataChanged(PlayerData data) {
    }

    public void onMessage(MessageEvent event) {
    }
}
