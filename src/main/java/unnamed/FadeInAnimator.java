/*
 * Builds the fade-in animation for a view: createAnimators returns one ObjectAnimator that drives
 * the view's "alpha" property from startAlpha up to fully opaque. The three-argument constructor
 * picks the start value from a bit mask and passes it to the main constructor. The static
 * Companion instance carries no state or behavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class FadeInAnimator implements AnimatorProvider {

    public static final Companion Companion = new Companion((yy0) null);
    public final float startAlpha;

    @Override
    public Animator[] createAnimators(View target) {
        // For example, startAlpha 0.4 animates alpha 0.4 → 1.0 over 300 ms at a constant rate,
        // because of the linear interpolator.
        float[] values = new float[]{this.startAlpha, 1.0f};
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", values);
        alphaAnimator.setDuration(300L);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        return new Animator[]{alphaAnimator};
    }

    public FadeInAnimator(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    // Uses the default start alpha of 0 when bit 0 of the mask is set
    public FadeInAnimator(float startAlpha, int mask, yy0 marker) {
        // For example, mask 1 with startAlpha 0.5 starts at 0, while mask 2 keeps 0.5, since only
        // bit 0 is tested.
        this((mask & 1) != 0 ? 0.0F : startAlpha);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(yy0 marker) {
            this();
        }
    }
}
