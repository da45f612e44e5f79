/*
 * Drawable that animates a circle growing from the center of its bounds to the corner distance
 * over 200 ms, and restarts whenever the bounds change. Each animation frame stores the radius and
 * invalidates. draw then picks one of three stages: the inner color alone, an outer ring around an
 * inner disc, or both capped at fixed sizes. shapeType 1 and 3 also draw a half-disc on the left
 * or on the right.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Just Ripple Circle Drawable
 *
 */
public class RippleCircleDrawable extends Drawable implements Animatable {
    /**
     * shapeType 2 draws plain circles; 1 and 3 also paint a half-disc (see draw).
     */
    public RippleCircleDrawable(@ColorInt int innerColor, @ColorInt int outerColor, int shapeType) {
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(innerColor);
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(outerColor);
        arcBounds = new RectF();
        this.shapeType = shapeType;
    }

    public ValueAnimator animator;
    public Paint innerPaint;
    public Paint outerPaint;
    // 半径
    public int radius;
    public int maxRadius;
    // 中心点位置
    public int centerX;
    public int centerY;
    public RectF arcBounds;
    public int midRadius;
    public int shapeType = 2;

    @Override
    public void start() {
        // animator is created in onBoundsChange, so start and stop require the bounds to have been
        // set first.
        animator.start();
    }

    @Override
    public void stop() {
        animator.end();
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // The center is relative to the top-left of the bounds, matching the translate in draw.
        // For example, bounds 0,0,200,100 give centerX 100 and centerY 50.
        centerY = (bounds.bottom - bounds.top) / 2;
        centerX = (bounds.right - bounds.left) / 2;
        // Three quarters of the larger half-size: with centerX 100 and centerY 50 this is 75.
        midRadius = 3 * Math.max(centerX, centerY) / 4;
        // Distance from the center to a corner, so the circle can cover the whole bounds:
        // sqrt(100*100 + 50*50) is about 111.8, truncated to 111.
        maxRadius = (int) Math.sqrt(centerX * centerX + centerY * centerY);
        // The animator is rebuilt on each bounds change so its end radius follows the new size;
        // start() then replays the grow animation.
        animator = ValueAnimator.ofInt(0, maxRadius);
        animator.addUpdateListener(animation -> updateRadius(animation));
        animator.setDuration(200);
        start();
    }

    public final void updateRadius(ValueAnimator animation) {
        // ofInt produces Integer values, so the cast unboxes them.
        radius = (int) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int base = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        // Past centerX the outer circle stops growing. With the example sizes: radius 60 draws
        // only the inner color at 60, radius 90 draws an outer circle of 90 over an inner disc of
        // 75, and from 105 on the outer circle stays at 100 with the inner disc at 75.
        if (radius > centerX) {
            int to = canvas.save();
            canvas.drawCircle(centerX, centerY, centerX, outerPaint);
            canvas.restoreToCount(to);
            to = canvas.save();
            canvas.drawCircle(centerX, centerY, midRadius, innerPaint);
            canvas.restoreToCount(to);
        } else if (radius > midRadius) {
            int to = canvas.save();
            canvas.drawCircle(centerX, centerY, radius, outerPaint);
            canvas.restoreToCount(to);
            to = canvas.save();
            canvas.drawCircle(centerX, centerY, midRadius, innerPaint);
            canvas.restoreToCount(to);
        } else {
            canvas.drawCircle(centerX, centerY, radius, innerPaint);
        }
        // The arc box follows the current radius, so the half-disc keeps growing to maxRadius
        // after the circles have stopped.
        if (shapeType != 2) {
            arcBounds.left = centerX - radius;
            arcBounds.right = centerX + radius;
            arcBounds.top = centerY - radius;
            arcBounds.bottom = centerY + radius;
        }
        // Angles run clockwise from the positive x axis, so a start of 90 with a sweep of 180
        // covers the left half, and a start of -90 covers the right half.
        if (shapeType == 1) {
            canvas.drawArc(arcBounds, 90, 180, true, innerPaint);
        } else if (shapeType == 3) {
            canvas.drawArc(arcBounds, -90, 180, true, innerPaint);
        }
        canvas.restoreToCount(base);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Always reports translucent, since setAlpha and setColorFilter apply nothing.
        return PixelFormat.TRANSLUCENT;
    }
}
