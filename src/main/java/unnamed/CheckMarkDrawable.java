/*
 * Draws a rounded square that is outlined when unchecked, and filled with a check mark when
 * checked. onBoundsChange sizes the square, the stroke widths and the check path from the smaller
 * bound. draw centers them in the bounds, and onStateChange flips the checked flag that draw
 * reads. The check vertices are fractions of the square's side, so the shape scales to any size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CheckMarkDrawable extends Drawable {

    /**
     * Stroke paint for the check mark only; its width is set in onBoundsChange.
     */
    public final Paint checkPaint;

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A square of side checkSideLength at the origin; draw translates the canvas to center it.
     */
    public final RectF rect = new RectF();
    public final Path path = new Path();

    public final int checkedColor;

    public final int uncheckedColor;

    /**
     * Changed only by onStateChange; draw uses it to choose the fill style and the color.
     */
    public boolean checked;

    public CheckMarkDrawable(int checkedColor, int uncheckedColor, int checkColor) {
        this.checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        checkPaint.setColor(checkColor);
        checkPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        final int color;
        final Paint.Style fillStyle;
        if (checked) {
            fillStyle = Paint.Style.FILL_AND_STROKE;
            color = checkedColor;
        } else {
            fillStyle = Paint.Style.STROKE;
            color = uncheckedColor;
        }

        fillPaint.setStyle(fillStyle);
        fillPaint.setColor(color);

        Rect bounds = getBounds();
        // Centers the square: bounds of 80x64 give a side of 56, so dx is 12 and dy is 4.
        float dx = (bounds.width() - rect.width()) / 2f;
        float dy = (bounds.height() - rect.height()) / 2f;
        // The corner radius is an eighth of the side, so a side of 56 gives a radius of 7.
        float radius = rect.width() / 8f;

        // Restoring in finally keeps the translation from leaking into later drawing on the same
        // canvas, even if drawing throws.
        final int save = canvas.save();
        try {
            canvas.translate(dx, dy);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);

            if (checked) {
                // Draw the check path
                canvas.drawPath(path, checkPaint);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float length = Math.min(bounds.width(), bounds.height());
        float strokeWidth = length / 8f;

        // The stroke is centered on the square's edge, so taking off one stroke width leaves half
        // a stroke on each side inside the bounds. A length of 64 gives a stroke of 8 and a side
        // of 56, and 56 + 8 = 64.
        float checkSideLength = length - strokeWidth;
        rect.set(0, 0, checkSideLength, checkSideLength);

        fillPaint.setStrokeWidth(strokeWidth);
        checkPaint.setStrokeWidth(strokeWidth);

        path.reset();
        // For a side of 56 the start point is about (8.6, 25.7); the path then runs to the middle
        // point and on to the end point.
        CHECK_START.moveTo(path, checkSideLength);
        CHECK_MIDDLE.lineTo(path, checkSideLength);
        CHECK_END.lineTo(path, checkSideLength);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // A null state array counts as empty, which means unchecked.
        int count = state != null ? state.length : 0;
        boolean newChecked = false;

        for (int i = 0; i < count; i++) {
            if (android.R.attr.state_checked == state[i]) {
                newChecked = true;
                break;
            }
        }

        boolean changed = newChecked != checked;

        if (changed) {
            // The redraw requested here reads checked, which is set on the next line.
            invalidateSelf();
            checked = newChecked;
        }

        return changed;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only the square's paint; the check stroke keeps its
        // own.
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        fillPaint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * Each vertex sits on a 72-unit grid and is stored as a fraction of the side.
     */
    public static final PathFraction CHECK_START = new PathFraction(11f / 72f, 33f / 72f);
    public static final PathFraction CHECK_MIDDLE = new PathFraction(28f / 72f, 50f / 72f);
    public static final PathFraction CHECK_END = new PathFraction(61f / 72f, 19f / 72f);

    public static class PathFraction {
        public final float xFraction;
        public final float yFraction;

        public PathFraction(float xFraction, float yFraction) {
            this.xFraction = xFraction;
            this.yFraction = yFraction;
        }

        public void lineTo(Path path, float sideLength) {
            path.lineTo(sideLength * xFraction, sideLength * yFraction);
        }

        public void moveTo(Path path, float sideLength) {
            path.moveTo(sideLength * xFraction, sideLength * yFraction);
        }
    }
}
