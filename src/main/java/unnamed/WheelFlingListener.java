/*
 * Gesture listener that turns a fling into a scroll of one wheel view.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import contrarywind.view.WheelView;

/**
 * @Description：自定义滑动监听
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only vertical velocity is used, and returning true marks the fling as handled.
        wheelView.scrollBy(velocityY);
        return true;
    }
}
