/*
 * Axis label renderer for a RadarChart. It builds on CustomXAxisRenderer, passing null as the
 * third argument, and keeps the chart for slice angle, factor and center lookups. renderLimitLines
 * has an empty body, so it draws no limit lines.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

public class RadarAxisLabelRenderer extends CustomXAxisRenderer {

    public RadarChart radarChart;

    public RadarAxisLabelRenderer(vm6 viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);
        this.radarChart = chart;
    }

    @Override public void renderAxisLabels(Canvas c) {

        // Nothing happens when the axis or its labels are turned off.
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled())
            return;

        xAxis.getLabelNames();
        PointF2.obtain(0.5F, 0.25F);

        // Typeface, size and color are copied from the axis so the label paint follows its
        // settings.
        basePaint.setTypeface(xAxis.getTypeface());
        basePaint.setTextSize(xAxis.getTextSize());
        basePaint.setColor(xAxis.getTextColor());

        radarChart.getSliceAngle();
        radarChart.getFactor();
        radarChart.getCenterOffsets();
        PointF2.obtain(0.0F, 0.0F);
        LimitLineHelper.entryCount(radarChart.getData());
        throw null;
    }

    @Override public void renderLimitLines(Canvas c) {

    }
}
