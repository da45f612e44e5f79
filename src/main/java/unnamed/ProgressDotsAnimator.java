/*
 * Builds twelve dots that fade in and out in turn. Dot i is delayed by i × 100, so the last dot
 * starts 1100 after the first, and each dot plays a 1200-long fade cycle that starts fully
 * transparent.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ProgressDotsAnimator extends BaseAnimatorProvider {
    public static final int NEXT_PART_OFFSET = 100;
    public static final int DOTS_COUNT = 12;

    @Override
    public AnimatedPart[] createAnimators() {
        FadeAnimator[] animators = new FadeAnimator[DOTS_COUNT];
        for (int i = 0; i < animators.length; i++) {
            animators[i] = new FadeAnimator();
            animators[i].setAnimationDelay(i * NEXT_PART_OFFSET);
        }
        return animators;
    }

    public class FadeAnimator extends AnimatedDot {
        public FadeAnimator() {
            setAlpha(0);
        }

        @Override
        public ValueAnimator createAnimator() {
            int ALPHA_MAX = 255;
            // Alpha holds at 0 until fraction 0.39, jumps to 255 by 0.40, then fades back to 0 at
            // 1; over 1200 the peak falls near 480.
            final float[] fractions = new float[]{0, 0.39f, 0.40f, 1f};
            return new AnimatorBuilder(this)
                    .alpha(fractions, 0, 0, ALPHA_MAX, 0)
                    .duration(1200)
                    .interpolator(fractions)
                    .build();
        }
    }
}
