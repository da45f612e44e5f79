/*
 * Exposes a static factory that forwards four cubic Bézier control-point coordinates to
 * CubicInterpolators.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatorFactory2 {
  public static Interpolator createCubicBezier(float cx1, float cy1, float cx2, float cy2) {
    return CubicInterpolators.create(cx1, cy1, cx2, cy2);
  }
}
