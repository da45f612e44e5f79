/*
 * Keeps an animator update listener along with x and y scale values, which start at 1 and are
 * exposed through getters.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ScaleAnimatorHolder {
    public float scaleX = 1;
    public float scaleY = 1;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    public ScaleAnimatorHolder(ValueAnimator.AnimatorUpdateListener listener) {
        updateListener = listener;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

}
