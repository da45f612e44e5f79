// Stand-in for the per-activity swipe-back helper of BGASwipeBackLayout (not served; the code calls it by
// its shipped minified name `a`, delegate `a.b`). It keeps the options the activity sets; without the gesture
// it never slides (g() is false), and p() closes the activity as a completed swipe does.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

public class a {
    /** The activity's side: k() swipe back supported, o(offset) sliding, r() cancelled, p() completed. */
    public interface b {
        boolean k();

        void o(float slideOffset);

        void r();

        void p();
    }

    private final Activity activity;
    private final b delegate;
    private boolean swipeBackEnable;
    private boolean onlyTrackingLeftEdge;
    private boolean weChatStyle;
    private boolean needShowShadow;
    private boolean shadowAlphaGradient;
    private boolean swipeBackThroughOtherActivity;
    private boolean navigationBarOverlap;
    private int shadowResId;
    private float swipeBackThreshold = 0.3f;

    public a(Activity activity, b delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /** Whether a swipe is in progress (back presses then go to the swipe). */
    public boolean g() {
        return false;
    }

    public a h(boolean overlap) {
        navigationBarOverlap = overlap;
        return this;
    }

    public a i(boolean alphaGradient) {
        shadowAlphaGradient = alphaGradient;
        return this;
    }

    public a j(boolean onlyLeftEdge) {
        onlyTrackingLeftEdge = onlyLeftEdge;
        return this;
    }

    public a k(boolean needShadow) {
        needShowShadow = needShadow;
        return this;
    }

    public a l(boolean weChat) {
        weChatStyle = weChat;
        return this;
    }

    public a m(int shadowRes) {
        shadowResId = shadowRes;
        return this;
    }

    public a n(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public a o(float threshold) {
        swipeBackThreshold = threshold;
        return this;
    }

    /** Completes a swipe back: closes the activity. */
    public void p() {
        activity.finish();
    }
}
