/*
 * An Interpolator that applies a base TimeInterpolator piecewise between the breakpoints in
 * values, or to the whole input when there are fewer than two breakpoints.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class KeyframeInterpolator implements Interpolator {
    public TimeInterpolator interpolator;
    public float[] values;
    public KeyframeInterpolator(TimeInterpolator timeInterpolator, float... values) {
        this.interpolator = timeInterpolator;
        this.values = values;
    }
    public static KeyframeInterpolator ofValues(float... values) {
        KeyframeInterpolator interpolator = new KeyframeInterpolator(InterpolatorFactory.easeInOut());
        interpolator.setValues(values);
        return interpolator;
    }
    public static KeyframeInterpolator ofBezier(float x1, float y1, float x2, float y2, float... values) {
        KeyframeInterpolator interpolator = new KeyframeInterpolator(InterpolatorFactory2.createCubicBezier(x1, y1, x2, y2));
        interpolator.setValues(values);
        return interpolator;
    }
    public void setValues(float... values) {
        this.values = values;
    }
    @Override
    public float getInterpolation(float f) {
        if (values.length > 1) {
            int i = 0;
            while (true) {
                float[] fArr = values;
                if (i >= fArr.length - 1) {
                    break;
                }
                float f2 = fArr[i];
                i = i + 1;
                float f3 = fArr[i];
                float f4 = f3 - f2;
                if (f >= f2 && f <= f3) {
                    return f2 + (interpolator.getInterpolation((f - f2) / f4) * f4);
                }
            }
        }
        return interpolator.getInterpolation(f);
    }
}
