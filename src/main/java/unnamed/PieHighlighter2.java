/*
 * Turns a touch on a pie or radar chart into a highlight. It returns null when chart.r exceeds the
 * radius; otherwise chart.t maps the angle from chart.s to an index, which is bounds-checked and
 * passed to the subclass's createHighlight.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

public abstract class PieHighlighter2 implements PointFactory {

    public List entries = new ArrayList();
    public PieRadarChartBase chart;

    public PieHighlighter2(PieRadarChartBase chart) {
        this.chart = chart;
    }

    @Override
    public ChartHighlight newPoint(float touchX, float touchY) {
        if (chart.r(touchX, touchY) > chart.getRadius()) {
            return null;
        }
        float touchAngle = chart.s(touchX, touchY);
        if (chart instanceof PieChart) {
            float phaseY = ((PieChart) chart).getAnimator().b();
            // E.g. an angle of 90 with a b() value of 0.5 becomes 180 before the index lookup.
            touchAngle /= phaseY;
        }
        int index = chart.t(touchAngle);
        // check if the index could be found
        if (index < 0 || index >= chart.getData().k().U()) {
            return null;
        } else {
            return createHighlight(index, touchX, touchY);
        }
    }

    public abstract ChartHighlight createHighlight(int index, float x, float y);

}
