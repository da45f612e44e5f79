/*
 * Builds a two-part pulsing drawable. createChildren supplies two identical steps, each animating
 * a value 0 → 1 → 0 over 2000 ms. After the base attach runs, onChildrenAttached shortens the
 * second step to 1000 ms, so the two parts pulse at different rates.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Composite of two alpha-pulsing parts.
 */
public class AlphaPulseAnimator extends CompositeDrawable {

  @Override
  public void onChildrenAttached(AnimatedPart... children) {
    super.onChildrenAttached(children);
    // This index assumes at least two children, which createChildren provides; a shorter array
    // would throw ArrayIndexOutOfBoundsException here.
    children[1].setDuration(1000);
  }

  @Override
  public AnimatedPart[] createChildren() {
    return new AnimatedPart[]{new AlphaPulseStep(), new AlphaPulseStep()};
  }

  public class AlphaPulseStep extends AnimatedDot {

    public AlphaPulseStep() {
      setAlpha(153);
      setOffset(0f);
    }

    @Override
    public ValueAnimator createAnimator() {
      // The same array gives the keyframe positions and the key times, so the peak of 1 falls at
      // the midpoint: 1000 ms of the 2000 ms run.
      float[] fractions = new float[]{0f, 0.5f, 1f};
      return new AnimatorBuilder(this)
          .values(fractions, new Float[]{0f, 1f, 0f})
          .duration(2000L)
          .keyTimes(fractions)
          .build();
    }
  }

}
