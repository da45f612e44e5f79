package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatorFactory {

    /**
     * Cubic Bézier curve from (0,0) to (1,1) with the control points (0.42, 0) and (0.58, 1).
     * <p>
     * This interpolator provides a typical "ease-in-out" behavior,
     * where the animation starts slowly, accelerates quickly, and then decelerates slowly
     */
    public static Interpolator easeInOut() {
        // The arguments are x1, y1, x2, y2 of the two control points; the endpoints stay fixed at
        // (0,0) and (1,1).
        return InterpolatorFactory2.createCubicBezier(0.42f, 0f, 0.58f, 1f);
    }
}
