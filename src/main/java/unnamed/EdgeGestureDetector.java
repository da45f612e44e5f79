/*
 * Tracks two-finger movement and tests whether touches lie near the edges of a view or the screen.
 * onTouchEvent first lets the base class handle the event, then compares it with prevEvent.
 * Whenever both events carry exactly two pointers, it stores each pointer's x and y change, and
 * getPointerDelta hands those changes out as PointF objects. isEdgeTouch recomputes the inner
 * bounds from edgeSlop, checks the first pointer in raw coordinates, and checks the second after
 * shifting it from local to raw coordinates.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 边缘检测手势
 */

public abstract class EdgeGestureDetector extends BaseGestureDetector {

    public float pointer0DeltaX = 0;
    public float pointer0DeltaY = 0;
    public float pointer1DeltaX = 0;
    public float pointer1DeltaY = 0;
    /**
     * System edge slop in pixels, scaled for the display density; a touch within this distance of
     * any side counts as an edge touch.
     */
    public final float edgeSlop;
    public float maxX;
    public float maxY;

    public EdgeGestureDetector(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        edgeSlop = configuration.getScaledEdgeSlop();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        MotionEvent prev = prevEvent;

        final int pointCount1 = prev.getPointerCount();
        final int pointCount2 = event.getPointerCount();

        // With any other pointer count the previous deltas stay as they were.
        if (pointCount2 == 2 && pointCount2 == pointCount1) {
            final float prevX0 = prev.getX(0);
            final float prevY0 = prev.getY(0);
            final float prevX1 = prev.getX(1);
            final float prevY1 = prev.getY(1);
            final float currX0 = event.getX(0);
            final float currY0 = event.getY(0);
            final float currX1 = event.getX(1);
            final float currY1 = event.getY(1);

            pointer0DeltaX = currX0 - prevX0;
            pointer0DeltaY = currY0 - prevY0;
            pointer1DeltaX = currX1 - prevX1;
            pointer1DeltaY = currY1 - prevY1;
        }
    }

    /**
     * Any id other than 0 returns the second pointer's delta.
     */
    public PointF getPointerDelta(int pointId) {
        if (pointId == 0) {
            return new PointF(pointer0DeltaX, pointer0DeltaY);
        } else {
            return new PointF(pointer1DeltaX, pointer1DeltaY);
        }
    }

    public boolean isEdgeTouch(MotionEvent event, int offsetX, int offsetY) {
        // Uses the view size only when both dimensions are known, and the display size otherwise.
        // With edgeSlop 24 and width 1080, maxX is 1056.
        if (viewWidth != 0 && viewHeight != 0) {
            maxX = viewWidth - edgeSlop;
            maxY = viewHeight - edgeSlop;
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            maxX = metrics.widthPixels - edgeSlop;
            maxY = metrics.heightPixels - edgeSlop;
        }
        final float edgeSlop = this.edgeSlop;
        final float maxX = this.maxX;
        final float maxY = this.maxY;
        final float x0 = event.getRawX();
        final float y0 = event.getRawY();

        // shift from local to raw coordinates, used for the second pointer
        final float x1 = offsetX + event.getRawX() - event.getX();
        // x1 is the local-to-raw shift. rawX 500, getX 100 and offsetX 0 give 400, so a second
        // pointer at local x 50 maps to raw 450.
        final float x2 = event.getPointerCount() > 1 ? event.getX(1) + x1 : 0;
        final float y1 = offsetY + event.getRawY() - event.getY();
        final float y2 = event.getPointerCount() > 1 ? event.getY(1) + y1 : 0;

        // Pointer 0 is tested through getRawX and getRawY; an x below edgeSlop or above maxX, or a
        // y below edgeSlop or above maxY, counts as an edge.
        final boolean edge1 = x0 < edgeSlop || y0 < edgeSlop
                || x0 > maxX || y0 > maxY;

        final boolean edge2 = event.getPointerCount() > 1 && (x2 < edgeSlop || y2 < edgeSlop
                || x2 > maxX || y2 > maxY);

        // Returns true when either pointer is near an edge and false when neither is. With a
        // single pointer only the first is tested.
        if (edge1 && edge2) {
            return true;
        }
        if (edge1) {
            return true;
        }
        if (edge2) {
            return true;
        }
        return false;
    }
}
