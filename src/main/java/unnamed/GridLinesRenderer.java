/*
 * Draws grid lines through one point. A vertical line through drawX runs from the content area's
 * top to its bottom, and a horizontal line through drawY runs from its left to its right; the
 * style enables each line separately. The style's color, width and path effect are set on the
 * shared grid paint first. The path is reset before each line, so no line is drawn twice.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GridLinesRenderer extends BarLineRenderer {

    public Path path = new Path();

    public GridLinesRenderer(ScaleAnimatorHolder scaleAnimatorHolder, ZoomState zoomState) {
        super(scaleAnimatorHolder, zoomState);
    }

    public void drawGridLines(Canvas canvas, float drawX, float drawY, GridLineStyle style) {
        gridPaint.setColor(style.getColor());
        gridPaint.setStrokeWidth(style.getLineWidth());
        gridPaint.setPathEffect(style.getPathEffect());
        if (style.isVerticalLinesEnabled()) {
            path.reset();
            path.moveTo(drawX, zoomState.contentTop());
            path.lineTo(drawX, zoomState.contentBottom());
            canvas.drawPath(path, gridPaint);
        }
        if (style.isHorizontalLinesEnabled()) {
            path.reset();
            path.moveTo(zoomState.contentLeft(), drawY);
            path.lineTo(zoomState.contentRight(), drawY);
            canvas.drawPath(path, gridPaint);
        }
    }
}
