/*
 * Draws a loading indicator from two ArcAnimator children stacked along the right side of the
 * inner bounds. Each child's value rises from 0 to 1 and falls back, while the drawable itself
 * runs a 2000 ms linear animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public class DoubleArcLoadingDrawable extends CompositeDrawable {
    @Override
    public void onChildrenAttached(AnimatedPart... children) {
        super.onChildrenAttached(children);
        // This runs after the base class has attached the children. Giving only the second arc a
        // 1000 ms duration means the two arcs do not stay in phase.
        children[1].setDuration(1000);
    }

    @Override
    public AnimatedPart[] createChildren() {
        return new AnimatedPart[]{new ArcAnimator(), new ArcAnimator()};
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect arcBounds = this.getInnerBounds(bounds);
        // Each child gets a square whose side is 60% of the inner width. With an inner width of
        // 100, the top child covers right-60..right by top..top+60, and the bottom child covers
        // right-60..right by bottom-60..bottom.
        int arcWidth = (int)((float)arcBounds.width() * 0.6F);
        AnimatedPart circle;
        AnimatedPart circle2;
        circle = this.getChild(0);
        circle.setArea(arcBounds.right - arcWidth, arcBounds.top, arcBounds.right, arcBounds.top + arcWidth);
        circle2 = this.getChild(1);
        circle2.setArea(arcBounds.right - arcWidth, arcBounds.bottom - arcWidth, arcBounds.right, arcBounds.bottom);

    }

    @Override
    public ValueAnimator createAnimator() {
        AnimatorBuilder builder = new AnimatorBuilder(this);
        float[] values = new float[]{0.0F, 1.0F};
        return builder.setValues(values, 0, 360).setDuration(2000L).setInterpolator(new LinearInterpolator()).build();
    }

    public class ArcAnimator extends AnimatedDot {
        public ArcAnimator() {
            super();
            this.setStartValue(0.0F);
        }

        @Override
        public ValueAnimator createAnimator() {
            Float[] values = new Float[]{0.0F, 1.0F, 0.0F};
            // Keyframe fractions 0, 0.5 and 1 pair with the values 0, 1 and 0, so the value peaks
            // halfway through each 2000 ms cycle.
            float[] keyframes = new float[]{0.0F, 0.5F, 1.0F};
            return (new AnimatorBuilder(this)).setKeyframes(keyframes, values).setDuration(2000L).setKeyTimes(keyframes).build();
        }
    }
}
