/*
 * Cubic Bézier evaluator for animating a PointF: the animator supplies start and end points, the
 * two control points are fixed at construction, and each fraction t becomes a point on the curve.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {

    public final PointF controlPoint1;
    public final PointF controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        PointF point0 = (PointF) startValue;
        PointF point3 = (PointF) endValue;
        return calculateBezier(t, point0, point3);
    }

    /*
    B(t) = (1-t)^3 * P0 + 3t(1-t)^2 * P1 + 3t^2(1-t) * P2 + t^3 * P3
    */
    public PointF calculateBezier(float t, PointF point0, PointF point3) {
        PointF point = new PointF();
        // At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125, so start x 0, controls 0 and
        // 100, end 100 give x = 50; y uses an equal expanded form.
        point.x = (float) Math.pow(1 - t, 3) * point0.x
                + (float) Math.pow(1 - t, 2) * 3 * t * controlPoint1.x
                + (float) Math.pow(t, 2) * ((1 - t) * 3) * controlPoint2.x
                + (float) Math.pow(t, 3) * point3.x;
        point.y = (float) Math.pow(1 - t, 3) * point0.y
                + (float) Math.pow(1 - t, 2) * 3 * t * controlPoint1.y
                + (1 - t) * 3 * t * t * controlPoint2.y
                + (float) Math.pow(t, 3) * point3.y;
        return point;
    }

}
