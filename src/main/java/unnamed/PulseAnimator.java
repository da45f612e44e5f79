/*
 * Runs a circle drawable through a one-second pulse. It starts at scale 0 and reaches full size at
 * keyframe 0.7 while alpha drops from 255 to 178, then fades to 0 at full scale. The three
 * fractions are shared by scale, alpha and the Bezier interpolator.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class PulseAnimator extends CircleStrokeDrawable {

  public PulseAnimator() {
    setScale(0f);
  }

  @NonNull
  @Override
  public ValueAnimator onCreateAnimation() {
    final float[] fractions = new float[] {0f, .7f, 1f};
    return new AnimatorBuilder(this)
        .scale(fractions, 0f, 1f, 1f)
        .alpha(fractions, 255, 178, 0)
        .duration(1000L)
        .interpolator(FrameInterpolators.ofBezier(.21f, .53f, .56f, .8f, fractions))
        .build();
  }
}
