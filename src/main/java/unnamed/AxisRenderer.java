/*
 * Computes the tick values of a chart axis and stores them on the ChartHighlight it was given.
 * updateRange picks the value range and hands it to computeTicks. The range comes from the caller
 * or, when a view model is present and usable, from the y values at the top and bottom of the
 * visible area, read through the PixelTransformer. computeTicks writes entries, entryCount,
 * decimals and, with centered labels, centeredEntries on that axis object. Paints are created only
 * when the inherited viewModel is non-null, so getPaint can return null.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AxisRenderer extends ModelHolder {
    public Paint basePaint;
    public Paint labelPaint;
    public Paint gridPaint;
    public Paint axisLinePaint;
    public PixelTransformer transformer;
    public ChartHighlight axis;
    public AxisRenderer(ZoomState zoomState, PixelTransformer pixelTransformer, ChartHighlight yAxis) {
        super(zoomState);
        this.transformer = pixelTransformer;
        this.axis = yAxis;
        if (viewModel != null) {
            this.basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.gridPaint = new Paint();
            this.gridPaint.setColor(Color.GRAY);
            this.gridPaint.setStrokeWidth(1);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(Color.BLACK);
            this.axisLinePaint.setStrokeWidth(1);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.labelPaint.setStyle(Paint.Style.STROKE);
        }
    }
    public void updateRange(float f, float f2, boolean z) {
        // The caller's range is kept when there is no view model, when the content rect is 10
        // pixels wide or less, or when the Y axis is at its minimum scale. Otherwise z decides
        // which edge gives the minimum: without z the bottom edge gives min and the top edge gives
        // max.
        if (viewModel != null && viewModel.getRectWidth() > 10.0f && !viewModel.isYAtMinScale()) {
            // We are plotting based on the visible portion of the chart.
            PointD leftTop = transformer.getValueForPixelNew(viewModel.getLeftEdge(), viewModel.getTopEdge());
            PointD leftBottom = transformer.getValueForPixelNew(viewModel.getLeftEdge(), viewModel.getRectBottom());
            if (!z) {
                f = (float) leftBottom.y;
                f2 = (float) leftTop.y;
            } else {
                f = (float) leftTop.y;
                f2 = (float) leftBottom.y;
            }
            PointD.recycle(leftTop);
            PointD.recycle(leftBottom);
        }
        computeTicks(f, f2);
    }
    public void computeTicks(float min, float max) {
        int labelCount = axis.getLabelCount();
        double range = Math.abs(max - min);
        // Zero labels, an empty range or an infinite range leave the axis with empty arrays and no
        // entries.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[0];
            axis.centeredEntries = new float[0];
            axis.entryCount = 0;
            return;
        }
        double rawInterval = range / labelCount;
        double interval = AndroidVersion2.roundNice(rawInterval);
        // If granularity is enabled, then do not allow the interval to go below
        // specified granularity.
        // This is used to avoid repeated values when rounding values for
        // display.
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        // Keeps only the leading digit of the interval relative to its power of ten; with an
        // interval of 70 and a magnitude of 10 the digit is 7, which is above 5, so the interval
        // becomes 100.
        double intervalMag = AndroidVersion2.roundNice(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMag);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMag);
        }
        boolean centeringEnabled = axis.isCenterLabels();
        int count = centeringEnabled ? 1 : 0;
        // Evenly spaced mode drops the rounded interval and splits the range into labelCount - 1
        // equal steps starting at min; min 0, max 100 and 5 labels give 0, 25, 50, 75, 100.
        if (axis.isEvenlySpaced()) {
            interval = (float) range / (labelCount - 1);
            axis.entryCount = labelCount;
            // Arrays here are only grown, so entryCount, not the array length, tells how many
            // entries are valid.
            if (axis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                axis.entries = new float[labelCount];
            }
            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = (float) min;
                min += interval;
            }
        } else {
            // Otherwise the ticks are the multiples of interval inside the range: min 3, max 97
            // and interval 20 give first 20 and last 80 (before roundPrecision), so four ticks.
            // With centered labels first drops to 0 and count starts at 1, which gives five.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (axis.isCenterLabels()) {
                first -= interval;
            }
            double last = interval == 0.0 ? 0.0 : AndroidVersion2.roundPrecision(Math.floor(max / interval) * interval);
            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++count;
                }
            }
            labelCount = count;
            axis.entryCount = labelCount;
            if (axis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                axis.entries = new float[labelCount];
            }
            for (int i = 0; i < labelCount; i++) {
                if (first == 0.0) {
                    first = 0.0; // Fix for IEEE negative zero case (Where value == -0.0, and 0.0 == -0.0)
                }
                axis.entries[i] = (float) first;
                first += interval;
            }
        }
        // The number of decimals follows the interval: 0.25 gives ceil(0.60) = 1, and any interval
        // of 1 or more gives 0.
        if (interval < 1) {
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }
        if (axis.isCenterLabels()) {
            if (axis.centeredEntries.length < labelCount) {
                axis.centeredEntries = new float[labelCount];
            }
            // Each centered entry sits half an interval after its entry, between neighbouring
            // ticks.
            float offset = (float) interval / 2f;
            for (int i = 0; i < labelCount; i++) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }
    }
    public Paint getPaint() {
        return basePaint;
    }
}
