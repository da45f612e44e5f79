/*
 * Draws a chart's X axis labels, axis lines and vertical grid lines, using a ZoomState for the
 * content rectangle and a PixelTransformer to turn axis values into pixels. updateRange works out
 * the visible value range. computeTicks runs the base tick computation, then computeLabelSize
 * writes measured label sizes back onto the XAxis, where renderAxisLabels reads them to place
 * inside labels. The render methods copy axis values into float arrays, convert them to pixels in
 * place and draw with paints inherited from AxisRenderer, set from the XAxis before use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;

import java.util.List;

public class CustomXAxisRenderer extends AxisRenderer {


    public XAxis xAxis;

    /**
     * Reused across renderGridLines calls; gridPoints is reallocated only when its length no
     * longer equals twice axis.n.
     */
    public Path gridPath = new Path();
    public float[] gridPoints = new float[2];
    public RectF clipRect = new RectF();
    public float[] limitPoints = new float[2];
    public RectF limitRect = new RectF();
    public float[] tempPoints = new float[4];
    public Path limitPath = new Path();

    public CustomXAxisRenderer(ZoomState viewPortHandler, XAxis xAxis, PixelTransformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.xAxis = xAxis;
        // Defaults only: computeLabelSize and renderAxisLabels overwrite the typeface and size,
        // and renderAxisLabels also the color, before measuring or drawing.
        this.labelPaint.setColor(Color.BLACK);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(AndroidVersion2.convertDpToPixel(10f));
    }

    @Override
    public void updateRange(float minValue, float maxValue, boolean isInversion) {
        // The range comes from the viewport only when the content is wider than 10 px and X is not
        // at minimum scale; otherwise the given min and max pass through. With inversion the edges
        // are swapped: if the left edge converts to 20 and the right to 5, min becomes 5 and max
        // 20.
        if (viewPortHandler.getRectWidth() > 10 && !viewPortHandler.isXAtMinScale()) {
            PointD minPos = transformer.getValueForPixelNew(
                    viewPortHandler.getLeftEdge(),
                    viewPortHandler.getTopEdge()
            );
            PointD maxPos = transformer.getValueForPixelNew(
                    viewPortHandler.getRightEdge(),
                    viewPortHandler
                            .getTopEdge()
            );
            if (isInversion) {
                minValue = (float) maxPos.x;
                maxValue = (float) minPos.x;
            } else {
                minValue = (float) minPos.x;
                maxValue = (float) maxPos.x;
            }

            // Both points are handed to recycle once their x values have been copied.
            PointD.recycle(minPos);
            PointD.recycle(maxPos);
        }
        computeTicks(minValue, maxValue);
    }

    @Override
    public void computeTicks(float min, float max) {
        // Label sizes are re-measured after every tick computation, so the values on xAxis follow
        // the latest ticks.
        super.computeTicks(min, max);
        computeLabelSize();
    }

    /**
     * Measures the string from xAxis.v() with the axis typeface and size, and takes the height of
     * "Q". It derives a second size from getPosition with angle xAxis.P() and stores all four
     * values rounded, e.g. a width of 23.6 becomes 24.
     */
    public void computeLabelSize() {
        String longest = xAxis.v();
        labelPaint.setTypeface(xAxis.c());
        labelPaint.setTextSize(xAxis.b());

        final MeasuredSize labelSize = AndroidVersion2.calcTextSize(labelPaint, longest);

        float labelWidth = labelSize.width;
        // Measuring a fixed string keeps the height independent of the label's own characters.
        float labelHeight = AndroidVersion2.calcTextHeight(labelPaint, "Q");

        final MeasuredSize labelRotatedSize = AndroidVersion2.getPosition(labelWidth, labelHeight, xAxis.P());

        xAxis.J = Math.round(labelWidth);
        xAxis.K = Math.round(labelHeight);
        xAxis.L = Math.round(labelRotatedSize.width);
        xAxis.M = Math.round(labelRotatedSize.height);

        MeasuredSize.recycle(labelRotatedSize);
        MeasuredSize.recycle(labelSize);
    }

    /**
     * Draws one line spanning the full content height at x; y is unused. Resetting the path after
     * drawing keeps the shared path from accumulating earlier lines.
     */
    public void drawGridLine(Canvas canvas, float x, float y, Path grindPath) {
            grindPath.moveTo(x, viewPortHandler.getRectBottom());
            grindPath.lineTo(x, viewPortHandler.getTopEdge());
            canvas.drawPath(grindPath, gridPaint);

            grindPath.reset();

    }

    public void drawLabel(Canvas c, String formattedLabel, float x, float y, PointF2 anchor, float angleDegrees) {
        AndroidVersion2.drawText(
                c,
                formattedLabel,
                x,
                y,
                labelPaint,
                anchor,
                angleDegrees
        );
    }

    /**
     * Fills every even slot of an array twice xAxis.n long, from xAxis.m when centering is on and
     * from xAxis.l otherwise. For example, xAxis.n of 3 gives length 6 with slots 0, 2 and 4 set.
     * A new array is allocated on each call.
     */
    public void drawLabels(Canvas c, float pos, PointF2 anchor) {
        final float labelRotationAngleDegrees = xAxis.P();
        boolean centeringEnabled = xAxis.x();

        final int labelCount = xAxis.n * 2;

        float[] position = new float[labelCount];

        for (int i = 0; i < position.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                position[i] = xAxis.m[i / 2];
            } else {
                position[i] = xAxis.l[i / 2];
            }
        }

        transformer.valuesToPixelPoints(position);

        for (int i = 0; i < position.length; i += 2) {

            float x = position[i];

            // Labels outside the horizontal bounds are skipped. The text always comes from
            // xAxis.l, even when the position came from xAxis.m.
            if (viewPortHandler.isHorizontallyInBounds(x)) {
                String label = xAxis.w().getFormattedValue(xAxis.l[i/2], xAxis);

                // With xAxis.R() on, the last label (only when there is more than one) moves left
                // by half its width if it is wider than twice the right gap and would pass the
                // view width. The first label moves right by half its width, e.g. one 40 px wide
                // at x 10 is drawn at 30.
                if (xAxis.R()) {
                    int n = xAxis.n;
                    if (i / 2== n - 1 && n > 1) {
                        float width = AndroidVersion2.calcTextWidth(labelPaint, label);

                        if (width > viewPortHandler.getRightGap() * 2
                                && x + width > viewPortHandler.getViewWidth()) {
                            x -= width / 2;
                        }
                    } else if (i == 0) { // avoid clipping of the first label

                        float width = AndroidVersion2.calcTextWidth(labelPaint, label);
                        x += width / 2;
                    }
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    public RectF getClipRect() {
        clipRect.set(viewPortHandler.getRect());
        // A negative inset widens the rect by axis.s() on each side, e.g. 0 to 100 with 2 becomes
        // -2 to 102.
        clipRect.inset(-axis.s(), 0.f);
        return clipRect;
    }

    /**
     * Draws nothing unless xAxis.f() and xAxis.B() both hold. Every case anchors at x 0.5, with y
     * 1 for top positions and y 0 for bottom ones. The inside variants step in by the offset plus
     * xAxis.M, the rounded height stored by computeLabelSize.
     */
    public void renderAxisLabels(Canvas c) {
        if (!xAxis.f() || !xAxis.B()) {
            return;
        }
        float offset = xAxis.e();

        labelPaint.setTypeface(xAxis.c());
        labelPaint.setTextSize(xAxis.b());
        labelPaint.setColor(xAxis.a());

        PointF2 pointF = PointF2.obtain(0f,0f);

        if (xAxis.Q() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.getTopEdge() - offset, pointF);
        } else if (xAxis.Q() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.getTopEdge() + offset + xAxis.M, pointF);
        } else if (xAxis.Q() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.getRectBottom() + offset, pointF);
        } else if (xAxis.Q() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.getRectBottom() - offset - xAxis.M, pointF);
        } else { // BOTH SIDED
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.getTopEdge() - offset, pointF);
            // The same anchor object is reused, so it is reset before the bottom pass.
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.getRectBottom() + offset, pointF);
        }
        // Recycled only after every drawLabels call has used it.
        PointF2.recycle(pointF);
    }

    public void renderAxisLine(Canvas c) {
        if (!xAxis.y() || !xAxis.f()) {
            return;
        }

        axisLinePaint.setColor(xAxis.k());
        axisLinePaint.setStrokeWidth(xAxis.m());
        axisLinePaint.setPathEffect(xAxis.l());

        // BOTH_SIDED matches both conditions, so it draws the top line and the bottom line.
        if (xAxis.Q() == XAxis.XAxisPosition.TOP
                || xAxis.Q() == XAxis.XAxisPosition.TOP_INSIDE
                || xAxis.Q() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(viewPortHandler.getLeftEdge(), viewPortHandler.getTopEdge(),
                    viewPortHandler.getRightEdge(), viewPortHandler.getTopEdge(), axisLinePaint);
        }

        if (xAxis.Q() == XAxis.XAxisPosition.BOTTOM
                || xAxis.Q() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || xAxis.Q() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(viewPortHandler.getLeftEdge(), viewPortHandler.getRectBottom(),
                    viewPortHandler.getRightEdge(), viewPortHandler.getRectBottom(), axisLinePaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!xAxis.A() || !xAxis.f()) {
            return;
        }

        // The clip applies only to grid lines and is undone by restoreToCount below.
        int clipRestoreCount = c.save();
        c.clipRect(getClipRect());

        if (gridPoints.length != axis.n * 2) {
            gridPoints = new float[xAxis.n * 2];
        }

        float[] position = gridPoints;

        for (int i = 0; i < position.length; i += 2) {
            // Both slots get the same value; only the converted x is used when drawing.
            position[i] = xAxis.l[i / 2];
            position[i + 1] = xAxis.l[i / 2];
        }
        transformer.valuesToPixelPoints(position);
        applyGridPaint();
        Path grindPath = gridPath;
        grindPath.reset();
        for (int i = 0; i < position.length; i += 2) {
            drawGridLine(c, position[i], position[i + 1], grindPath);
        }

        c.restoreToCount(clipRestoreCount);
    }

    public void renderLimitLines(Canvas c) {
        List limitLines = xAxis.u();

        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] pts = limitPoints;
        pts[0] = 0;
        pts[1] = 0;

        if (limitLines.size() > 0) {
            Releaser.releaseIfNotNull(limitLines.get(0));
            // drawing stops here with a NullPointerException
            throw null;
        }
    }

    public void applyGridPaint() {
        gridPaint.setColor(xAxis.q());
        gridPaint.setStrokeWidth(xAxis.s());
        gridPaint.setPathEffect(xAxis.r());
    }

}
