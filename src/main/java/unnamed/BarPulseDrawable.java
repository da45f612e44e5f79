/*
 * Builds a drawable from five bar parts and lays them side by side whenever the bounds change.
 * createChildren gives each bar a staggered delay. onBoundsChange splits the inner bounds into
 * equal columns and puts each bar in a narrower slot within its column. Each Bar runs one
 * keyframed animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/**
 * Drawable of five bars animated one after another.
 */
public class BarPulseDrawable extends CompositeDrawable {

    private static final int NUM_BARS = 5;

    @Override
    public AnimatedPart[] createChildren() {
        Bar[] children = new Bar[NUM_BARS];
        for (int i = 0; i < NUM_BARS; i++) {
            Bar bar = new Bar();
            // Bar 0 gets 600 and bar 4 gets 1000, so bars further right start later.
            int delay = 600 + i * 100;
            bar.setDelay(delay);
            children[i] = bar;
        }
        return children;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        final Rect inner = getInnerBounds(bounds);
        int barCycleWidth = inner.width() / getChildCount();
        // For an inner width of 100, each column is 20 wide and each bar is 12 wide. The bar is
        // offset 4 into its column, so bar 0 spans 4 to 16 and has 4 free on each side.
        int barWidth = 3 * (inner.width() / NUM_BARS) / 5;

        for (int i = 0; i < getChildCount(); i++) {
            AnimatedPart bar = getChild(i);

            // add inner left offset to the bar position
            int left = inner.left + i * barCycleWidth;

            // center the bar in its "cycle width"
            left += barCycleWidth / 5;

            // calculate the right position
            int right = left + barWidth;

            bar.setDrawBounds(left, inner.top, right, inner.bottom);
        }
    }

    public class Bar extends DotAnimatorBase {

        public Bar() {
            setDelayFraction(0.4f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // The value is 0.4 at the start, peaks at 1 at 20%, is back to 0.4 at 40%, and holds
            // there until the end of the 1200 duration.
            float[] fractions = new float[]{0f, .2f, .4f, 1f};

            return new AnimatorBuilder(this)
                    .setValues(fractions, .4f, 1f, .4f, .4f)
                    .setDuration(1200L)
                    .setFractions(fractions)
                    .build();
        }
    }
}
