/*
 * Animated loading spinner drawn over GrayPlaceholderDrawable: twelve capsule spokes around the
 * centre, rising in opacity and rotated in 30-degree steps. start attaches this drawable to a
 * ValueAnimator as its update listener. Each update snaps the angle and calls invalidateSelf to
 * request a redraw, and draw then paints the spokes at that angle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class LoadingSpinnerDrawable extends GrayPlaceholderDrawable implements Animatable,
        AnimatorUpdateListener {
    private static final int UPDATES_PER_ROTATION = 12;
    /**
     * 360 / 12 = 30, the step in degrees between spokes and between angle updates.
     */
    private static final int UPDATES_PER_ROTATION_RAD = 360 / UPDATES_PER_ROTATION;
    private static final int ROTATIONS = 10;
    public ValueAnimator animator;
    public int lastWidth = 0, lastHeight = 0;
    public int angle = 0;
    public Path spokePath = new Path();

    public LoadingSpinnerDrawable() {
        // Linear sweep (null interpolator) from 30 to 3600 over 10 s that restarts forever: 360
        // degrees per second, or twelve 30-degree steps per second.
        animator = ValueAnimator.ofInt(UPDATES_PER_ROTATION_RAD, ROTATIONS * 360);
        animator.setDuration(1000 * ROTATIONS);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float width2 = width / 22.0F;
        // Radius is width / 22, at least 1. For width 220 it is 10, so the spoke spans x = 160 to
        // 220 along the vertical centre.
        float radius = Math.max(1, width2);
        // The path is rebuilt only when the size changes; lastWidth and lastHeight start at 0, so
        // the first draw with a real size builds it.
        if (lastWidth != width || lastHeight != height) {
            spokePath.reset();
            spokePath.addCircle(width - radius, height / 2.0F, radius, Path.Direction.CW);
            spokePath.addRect(width - 5 * radius, height / 2.0F - radius, width - radius, height / 2.0F + radius, Path.Direction.CW);
            spokePath.addCircle(width - 5 * radius, height / 2.0F, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(angle, width / 2.0F, height / 2.0F);
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per spoke, starting at 85 for the first and capped at 255.
            paint.setAlpha(Math.min(255, 17 * (5 + i)));
            canvas.rotate(360 / UPDATES_PER_ROTATION, width / 2.0F, height / 2.0F);
            canvas.drawPath(spokePath, paint);

        }
        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down to a multiple of 30: an animated value of 95 gives
        // 3, so the angle is 90.
        int updateCount = ((int) animation.getAnimatedValue()) / UPDATES_PER_ROTATION_RAD;
        angle = UPDATES_PER_ROTATION_RAD * updateCount;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The listener is added only when the animator is not running, so repeated start calls do
        // not register it twice; stop removes it, and the next start adds it again.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

}
