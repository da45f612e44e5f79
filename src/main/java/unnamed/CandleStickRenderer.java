package unnamed;

import android.graphics.Canvas;

/**
 * Renderer for the candle data of a {@link CandleChartDataProvider}.
 */
public class CandleStickRenderer extends GridLinesRenderer {

    /** the provider that holds the candle data */
    public CandleChartDataProvider chart;

    /**
     * The buffers are allocated here, which is why initBuffers has nothing to do.
     */
    public float[] candleBuffer = new float[8];
    public float[] highBuffer = new float[4];
    public float[] lowBuffer = new float[4];
    public float[] openBuffer = new float[4];
    public float[] closeBuffer = new float[4];

    public CandleStickRenderer(CandleChartDataProvider chart, ScaleAnimatorHolder animator,
                               ZoomState viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void initBuffers() {

    }

    @Override
    public void drawData(Canvas c) {

        chart.getCandleData();
        // always ends in a NullPointerException
        throw null;
    }



    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isDrawingValuesAllowed(chart)) {
            chart.getCandleData();
            // always ends in a NullPointerException
            throw null;
        }
    }

    @Override
    public void drawExtras(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        chart.getCandleData();

        // An empty indices array only reads the candle data; the array itself must not be null.
        if (indices.length > 0) {
            indices[0].getDataSetIndex();
            // always ends in a NullPointerException
            throw null;
        }
    }

}
