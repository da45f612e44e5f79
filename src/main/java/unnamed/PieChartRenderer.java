/*
 * Renders a pie chart into an offscreen bitmap that matches the chart's size, which is then copied
 * onto the view canvas. drawData recreates the bitmap and its canvas when the size changes and
 * clears them each frame. drawExtras draws the hole into that bitmap, copies the bitmap to the
 * view, and then draws the centre text straight onto the view canvas. The paints are configured
 * once in the constructor and exposed through getters. The RectF, Path and StaticLayout fields are
 * reused between frames, and recycle releases the bitmap and drops its canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.charts.PieChart;

import java.lang.ref.WeakReference;

public class PieChartRenderer extends ChartRenderer {

    public PieChart chart;
    
    /**
     * paint for the hole in the center of the pie chart
     */
    public Paint holePaint;
  
    public Paint transparentCirclePaint;
    
    /**
     * paint object for the text that can be displayed in the center of the chart
     */
    public TextPaint centerTextPaint;
    
    public Paint entryPaint;
    
    public Paint borderPaint;
    
    /** reusable object for reducing number of allocations */
    public RectF lastTextBounds = new RectF();
    
    /** layout for center text */
    public StaticLayout centerTextLayout;

    /**
     * Together with lastTextBounds, decides whether centerTextLayout has to be rebuilt.
     */
    public CharSequence lastCenterText;

    /**
     * In drawCenterText, rects[0] is the square around the inner circle and rects[1] the area
     * shrunk for text.
     */
    public RectF[] textBounds = {
            new RectF(), new RectF(), new RectF()
    };
    
    public Path slicePath = new Path();

    public RectF innerRectBuffer = new RectF();

    /**
     * A weak reference, so the bitmap can be reclaimed; drawData creates a new one when get()
     * returns null.
     */
    public WeakReference<Bitmap> bitmapRef;
    public Canvas bitmapCanvas;

    public PieChartRenderer(PieChart chart, ScaleAnimatorHolder animator,
                            ZoomState viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;

        // initialize the paint for the hole in the center of the pie chart
        holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        holePaint.setColor(Color.WHITE);
        holePaint.setStyle(Paint.Style.FILL);

        transparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        transparentCirclePaint.setColor(Color.WHITE);
        transparentCirclePaint.setStyle(Paint.Style.FILL);
        // An alpha of 105 out of 255 makes the ring partly see-through.
        transparentCirclePaint.setAlpha(105);

        // initialize the paint for the center text
        centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(ChartUtils.dpToPx(12f));

        // valuePaint comes from the superclass and is only styled here.
        valuePaint.setTextSize(ChartUtils.dpToPx(13f));
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextAlign(Paint.Align.CENTER);

        entryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        entryPaint.setColor(Color.WHITE);
        entryPaint.setTextAlign(Paint.Align.CENTER);
        entryPaint.setTextSize(ChartUtils.dpToPx(13f));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) viewPortHandler.getChartWidth();
        int height = (int) viewPortHandler.getChartHeight();
        Bitmap drawBitmap = bitmapRef == null ? null : bitmapRef.get();
        // The bitmap is reused only while it is still reachable and has the same size; a change
        // such as 1080x900 to 1920x700 creates a new one.
        if (drawBitmap == null
                || (drawBitmap.getWidth() != width
                || drawBitmap.getHeight() != height)) {
            // A zero width or height, as before layout, skips drawing entirely.
            if (width > 0 && height > 0) {
                drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                bitmapRef = new WeakReference<>(drawBitmap);
                bitmapCanvas = new Canvas(drawBitmap);
            } else
                return;
        }

        // Cleared to transparent on each frame, so earlier content does not linger.
        drawBitmap.eraseColor(Color.TRANSPARENT);

        Releaser.releaseIfNotNull(chart.getData());
        throw null;
    }

    @Override
    public void drawExtras(Canvas c) {
        drawHole(c);
        c.drawBitmap(bitmapRef.get(), 0, 0, null);
        drawCenterText(c);
    }

    /**
     * draws the hole in the center of the chart and the transparent circle /
     * hole
     */
    public void drawHole(Canvas c) {
        // Draws into the offscreen bitmap, so it needs the bitmapCanvas that drawData creates.
        if (chart.isDrawHoleEnabled() && bitmapCanvas != null) {

            float radius = chart.getRadius();
            // The hole radius is a percentage of the pie radius; for example, 50 with a radius of
            // 200px gives 100px.
            float holeRadius = chart.getHoleRadius() / 100 * radius;

            PointF2 center = chart.getCenterCircleBox();

            // A fully transparent hole colour draws nothing.
            if (Color.alpha(holePaint.getColor()) > 0) {
                // draw the hole-circle
                bitmapCanvas.drawCircle(
                        center.x, center.y, holeRadius, holePaint);
            }

            // only draw the circle if it can be seen (not covered by the hole)
            if (Color.alpha(transparentCirclePaint.getColor()) > 0 &&
                    chart.getTransparentCircleRadius() > chart.getHoleRadius()) {

                // The alpha is scaled by both animation phases (105 × 0.5 × 1 gives 52 halfway
                // through) and restored afterwards, so the next frame starts from the base value.
                int alpha = transparentCirclePaint.getAlpha();
                float secondHoleRadius = radius *
                        (chart.getTransparentCircleRadius() / 100);

                // make transparent
                transparentCirclePaint.setAlpha((int) (alpha * animator.getScaleX() * animator.getScaleY()));

                // draw the transparent-circle
                transparentCirclePath.reset();
                // The outer circle is added clockwise and the inner one counter-clockwise; under
                // the default winding fill, the opposite directions leave the inner disc unfilled,
                // which draws a ring.
                transparentCirclePath.addCircle(center.x,
                        center.y,
                        secondHoleRadius,
                        Path.Direction.CW);

                // draw the hole-circle
                transparentCirclePath.addCircle(center.x,
                        center.y,
                        holeRadius,
                        Path.Direction.CCW);

                bitmapCanvas.drawPath(transparentCirclePath, transparentCirclePaint);

                // revert alpha-scaling
                transparentCirclePaint.setAlpha(alpha);
            }

            // Returns the pooled centre point after its last use.
            PointF2.recycle(center);
        }
    }

    public Paint getHolePaint() {
        return holePaint;
    }

    /** path for the transparent circle */
    public Path transparentCirclePath = new Path();

    public Paint getTransparentCirclePaint() {
        return transparentCirclePaint;
    }

    public Path centerTextPath = new Path();

    /**
     * draws the center text of the pie chart
     */
    public void drawCenterText(Canvas c) {
        CharSequence centerText = chart.getCenterText();

        if (chart.isDrawCenterTextEnabled() && centerText != null) {

            PointF2 center = chart.getCenterCircleBox();
            PointF2 offset = chart.getCenterTextOffset();

            float originX = center.x + offset.x;
            float originY = center.y + offset.y;

            // The text is confined to the hole when the hole is drawn and slices do not run under
            // it; otherwise it uses the full radius.
            float innerRadius = chart.isDrawHoleEnabled() && !chart.isDrawSlicesUnderHoleEnabled() ? chart.getRadius()
                    * (chart.getHoleRadius() / 100.f) : chart.getRadius();

            RectF[] rects = textBounds;
            RectF boundingRect = rects[0];
            boundingRect.left = originX - innerRadius;
            boundingRect.top = originY - innerRadius;
            boundingRect.right = originX + innerRadius;
            boundingRect.bottom = originY + innerRadius;
            RectF textRect = rects[1];
            textRect.set(boundingRect);

            // Shrink the text rect by the center text radius percent.
            final float radiusPercent = chart.getCenterTextRadiusPercent() / 100f;
            // For example, a width of 200 at 80 percent is inset by (200 - 160) / 2 = 20 on each
            // side, leaving 160.
            if (radiusPercent > 0.0) {
                textRect.inset((textRect.width() - textRect.width() * radiusPercent) / 2.0f,
                        (textRect.height() - textRect.height() * radiusPercent) / 2.0f);
            }

            // Building a StaticLayout allocates, so it is rebuilt only when the text or its bounds
            // change.
            if (!centerText.equals(lastCenterText) || !textRect.equals(lastTextBounds)) {
                // we (re-)create it only if either the text or the bounds have changed

                lastTextBounds.set(textRect);
                lastCenterText = centerText;
                float width = lastTextBounds.width();
                // The wrap width is the text rect's width rounded up and at least 1px.
                centerTextLayout =
                        new StaticLayout(
                                centerText,
                                0,
                                centerText.length(),
                                centerTextPaint,
                                (int) Math.max(Math.ceil(width), 1.0),
                                Layout.Alignment.ALIGN_CENTER,
                                1.f,
                                0.f,
                                false);
            }

            float layoutHeight = centerTextLayout.getHeight();

            c.save();

            // Create a circular path
            Path path = centerTextPath;
            path.reset();
            // Clipping to the oval of the bounding square cuts off any line that extends past the
            // circle.
            path.addOval(boundingRect, Path.Direction.CW);
            // Set the path to clip the drawing to
            c.clipPath(path);

            // Translate to the start and vertically center the text layout
            c.translate(
                    textRect.left,
                    textRect.top + (textRect.height() - layoutHeight) / 2.0f);

            // The translation places the layout's top at textRect.top + (rect height - layout
            // height) / 2; a 160px rect with a 40px layout starts 60px down.
            centerTextLayout.draw(c);

            // Undoes the clip and the translation so later drawing is unaffected.
            c.restore();

            PointF2.recycle(center);
            PointF2.recycle(offset);
        }
    }

    public TextPaint getCenterTextPaint() {
        return centerTextPaint;
    }

    public Paint getEntryPaint() {
        return entryPaint;
    }

    @Override
    public void drawValues(Canvas c) {
        chart.getCenterCircleBox();
        chart.getRadius();
        chart.getRotationAngle();
        chart.getDrawAngles();
        chart.getAbsoluteAngles();

        animator.getScaleX();
        animator.getScaleY();

        chart.getHoleRadius();
        chart.getHoleRadius();

        if (chart.isDrawHoleEnabled() && !chart.isDrawSlicesUnderHoleEnabled()) {
            chart.isDrawRoundedSlicesEnabled();
        }

        Releaser.releaseIfNotNull(chart.getData());
        throw null;
    }

    public RectF highlightedRect = new RectF();

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        boolean drawInnerArc = chart.isDrawHoleEnabled() && !chart.isDrawSlicesUnderHoleEnabled();
        // When the hole hides the inner edges of slices and rounded slices are enabled, no
        // highlight is drawn.
        if (drawInnerArc && chart.isDrawRoundedSlicesEnabled())
            return;

        animator.getScaleX();
        animator.getScaleY();

        chart.getRotationAngle();
        float[] drawAngles = chart.getDrawAngles();
        chart.getAbsoluteAngles();
        PointF2 center = chart.getCenterCircleBox();
        chart.getRadius();
        if (drawInnerArc)
            chart.getHoleRadius();

        // Reset on each call before the highlights are processed.
        highlightedRect.set(0, 0, 0, 0);

        for (int i = 0; i < indices.length; i++) {

            // get the index to highlight
            int index = (int) indices[i].getX();

            // A highlight whose x index is beyond the number of slice angles is skipped.
            if (index >= drawAngles.length)
                continue;

            Releaser.releaseIfNotNull(chart.getData());
            indices[i].getDataSetIndex();
            throw null;
        }
        PointF2.recycle(center);
    }

    public void recycle() {
        if (bitmapCanvas != null) {
            // The bitmap is detached from the canvas before it is recycled.
            bitmapCanvas.setBitmap(null);
            bitmapCanvas = null;
        }
        if (bitmapRef != null) {
            Bitmap oldBitap = bitmapRef.get();
            if (oldBitap != null)
                oldBitap.recycle();
            // Clearing and nulling the reference makes drawData allocate a fresh bitmap on its
            // next call.
            bitmapRef.clear();
            bitmapRef = null;
        }
    }
}
