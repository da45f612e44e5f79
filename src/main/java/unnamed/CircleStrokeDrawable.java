/*
 * Draws an outlined circle centred in the shape bounds, skipped when no bounds are set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class CircleStrokeDrawable extends TintedDrawable {
    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (getShapeBounds() != null) {
            paint.setStyle(Paint.Style.STROKE);
            // Radius is half the shorter side and stroke a twelfth of it, both integer-divided:
            // bounds 100x130 give radius 50, stroke 4.
            int min = Math.min(getShapeBounds().width(), getShapeBounds().height()) / 2;
            paint.setStrokeWidth((float) (min / 12));
            canvas.drawCircle((float) getShapeBounds().centerX(), (float) getShapeBounds().centerY(), (float) min, paint);
        }
    }
}
