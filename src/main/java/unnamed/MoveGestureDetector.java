/*
 * Tracks how the focus point, the center of all pointers from BaseGestureDetector.getCenter, moves
 * between a stored previous MotionEvent and each new one, and reports this to a Listener.
 * processPointerEvent starts on type 5 by resetting state and copying the event, and
 * processActionEvent ends on types 3 and 6 by resetting. Every update goes through onTouchEvent,
 * which sets focusDelta and adds it into totalDelta.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector extends EdgeGestureDetector {
    /**
     * This one shared instance is returned whenever pointer counts differ, so callers of
     * getFocusDelta must not modify the point they get back.
     */
    public static final PointF sZeroDelta = new PointF();
    public final Listener listener;
    public PointF currFocus;
    public PointF prevFocus;
    public PointF totalDelta = new PointF();
    public PointF focusDelta = new PointF();
    public boolean isDragging;

    public MoveGestureDetector(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void processActionEvent(int type, MotionEvent event) {
        switch(type) {
            case 2:
                this.onTouchEvent(event);
                // Only when currLength over prevLength exceeds 0.67 and onMoveBegin returns true
                // is the stored event replaced by a copy of this one, with the old copy recycled
                // first. Otherwise later deltas are still measured from the older event.
                if (this.currLength / this.prevLength > 0.67F && this.listener.onMoveBegin(this)) {
                    this.prevEvent.recycle();
                    this.prevEvent = MotionEvent.obtain(event);
                }

                return;
            case 3:
                if (!this.isDragging) {
                    this.listener.onMoveEnd(this);
                }

                this.resetState();
                return;
            default:
                return;
            case 6:
                this.onTouchEvent(event);
                if (!this.isDragging) {
                    this.listener.onMoveEnd(this);
                }

                this.resetState();
        }
    }

    @Override
    public void processPointerEvent(int type, MotionEvent event, int width, int height) {
        switch(type) {
            case 2:
                // isDragging is updated only while it is true. onMove runs on the event where it
                // turns false, and nothing runs while it is already false.
                if (this.isDragging && !(this.isDragging = this.isEdgeTouch(event, width, height))) {
                    this.accepted = this.listener.onMove(this);
                }

                return;
            case 3:
            case 4:
            default:
                return;
            case 5:
                this.resetState();
                this.prevEvent = MotionEvent.obtain(event);
                this.timeDelta = 0L;
                this.onTouchEvent(event);
                this.isDragging = this.isEdgeTouch(event, width, height);
                if (!this.isDragging) {
                    this.accepted = this.listener.onMove(this);
                }
                return;
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        MotionEvent prev = this.prevEvent;
        this.prevFocus = BaseGestureDetector.getCenter(prev);
        this.currFocus = BaseGestureDetector.getCenter(event);
        // For example, a previous focus of (10, 20) and a current focus of (15, 18) give a delta
        // of (5, -2), which is added to totalDelta. A change in pointer count gives a zero delta,
        // so a pointer joining or leaving does not shift the totals.
        boolean skipFirst = prev.getPointerCount() != event.getPointerCount();
        PointF delta;
        if (skipFirst) {
            delta = sZeroDelta;
        } else {
            delta = new PointF(this.currFocus.x - this.prevFocus.x, this.currFocus.y - this.prevFocus.y);
        }

        this.focusDelta = delta;
        this.totalDelta.x = this.totalDelta.x + delta.x;
        this.totalDelta.y = this.totalDelta.y + delta.y;
    }

    @Override
    public void resetState() {
        super.resetState();
        this.isDragging = false;
    }

    public PointF getFocusDelta() {
        return this.focusDelta;
    }

    public interface Listener {
        boolean onMoveBegin(MoveGestureDetector detector);

        boolean onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }
}
