/*
 * Loading drawable whose animation flips in two halves over a duration of 1200: X rotates from 0
 * to -180 while Y stays at 0, then Y rotates to -180 while X holds, eased in and out at the same
 * keyframes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class RotatingLoadingDrawable
        extends DotAnimatorBase
{
    @Override
    public void onBoundsChange(Rect bounds)
    {
        // The incoming bounds are adjusted through getDrawBounds before being stored.
        Rect drawBounds = getDrawBounds(bounds);
        setDrawBounds(drawBounds);
    }

    @Override
    public ValueAnimator createAnimator()
    {
        float fractions[] = new float[]{0f, 0.5f, 1f};
        ValueAnimator animator = new AnimatorBuilder(this)
                .rotateX(fractions, Integer.valueOf(0), Integer.valueOf(-180), Integer.valueOf(-180))
                .rotateY(fractions, Integer.valueOf(0x00), Integer.valueOf(0x00), Integer.valueOf(-180))
                .duration(1200)
                .easeInOut(fractions)
                .build();
        return animator;
    }

}
