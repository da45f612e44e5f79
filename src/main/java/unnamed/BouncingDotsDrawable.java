/*
 * Draws three dots that each grow from nothing to full size and shrink back, one after another, as
 * a loading indicator. createChildren makes three BounceDot parts, onChildrenAttached staggers the
 * second and third by 160 and 320 ms, and onBoundsChange lays them out in a row across the
 * vertical centre.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/**
 * 文件描述：加载中三个点的动画
 */
public class BouncingDotsDrawable extends CompositeDrawable {

    public class BounceDot extends AnimatedDot {
        public BounceDot() {
            setScale(0.0f);
        }

        @Override
        public ValueAnimator createAnimator() {
            Float zero = Float.valueOf(0.0f);
            float[] fractions = {0.0f, 0.4f, 0.8f, 1.0f};
            // Scale keyframes over 1400 ms: 0 at the start, full size at 40% (560 ms), back to 0
            // at 80% (1120 ms), then held at 0 until the cycle ends.
            return new AnimatorBuilder(this).scale(fractions, new Float[]{zero, Float.valueOf(1.0f), zero, zero}).duration(1400L).easing(fractions).build();
        }
    }

    @Override
    public void onChildrenAttached(AnimatedPart... parts) {
        super.onChildrenAttached(parts);
        // Indexes 1 and 2 expect the three children that createChildren returns.
        parts[1].setAnimationDelay(160);
        parts[2].setAnimationDelay(320);
    }

    @Override
    public AnimatedPart[] createChildren() {
        return new AnimatedPart[]{new BounceDot(), new BounceDot(), new BounceDot()};
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect bounds = adjustBounds(rect);
        // Half the dot size is an eighth of the width, so each dot is a square a quarter of the
        // width wide.
        int width = bounds.width() / 8;
        int top = bounds.centerY() - width;
        int bottom = bounds.centerY() + width;
        for (int i = 0; i < getChildCount(); i++) {
            // Example: width 240 gives width 30, dots 60 wide at x offsets 0, 80 and 160.
            int offset = (bounds.width() * i) / 3;
            int left = bounds.left;
            int x = left + offset;
            getChild(i).setDrawBounds(x, top, (width * 2) + x, bottom);
        }
    }
}
