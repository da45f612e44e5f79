/*
 * Renders a bubble chart through a bubble-data provider. It uses a fill paint for bubbles and a
 * stroke paint for highlights. Its drawing methods read the bubble data and the animation phase.
 * Value drawing and buffer setup are empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BubbleChartRenderer extends BarLineRenderer {
    public BubbleDataProvider chart;
    public float[] pointBuffer = new float[2];
    public float[] rectBuffer = new float[4];
    public float[] sizeBuffer = new float[3];

    public BubbleChartRenderer(BubbleDataProvider bubbleDataProvider, ScaleAnimatorHolder scaleAnimatorHolder, ZoomState zoomState) {
        super(scaleAnimatorHolder, zoomState);
        this.chart = bubbleDataProvider;
        // Bubbles are filled, while highlights are outlined with a 1.5 dp stroke converted to
        // pixels.
        this.renderPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(AndroidVersion2.dpToPx(1.5f));
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas canvas) {
        this.chart.getBubbleData();
        throw null;
    }

    @Override
    public void drawValues(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlightArr) {
        this.chart.getBubbleData();
        this.animator.getPhase();
        // With no highlights there is nothing to draw, so an empty array returns without touching
        // an entry.
        if (highlightArr.length > 0) {
            highlightArr[0].getDataSetIndex();
            throw null;
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
        this.chart.getBubbleData();
    }
}
