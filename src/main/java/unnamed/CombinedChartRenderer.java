/*
 * Renders a combined chart by passing each drawing step on to a list of sub-renderers built from
 * the chart's draw order. The chart is held through a weak reference. If it has been collected,
 * the sub-renderer list stays empty and highlight drawing is skipped. initBuffers, drawData,
 * drawValues and drawExtras call every sub-renderer in list order, so a later renderer paints over
 * an earlier one. drawHighlighted filters the highlight array into a reused buffer for each
 * renderer before passing it on.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends ChartRenderer {

    /**
     * Sub-renderers in draw order. createSubRenderers fills this list, and every drawing method
     * walks it.
     */
    public List renderers = new ArrayList(5);

    /**
     * Weak, so this renderer does not keep the chart alive. Each use must handle get() returning
     * null.
     */
    public WeakReference chartRef;

    /**
     * buffer for the highlights passed to each renderer
     */
    public List highlightBuffer = new ArrayList();

    /**
     * The chart reference must be set before createSubRenderers runs, because that method reads
     * the chart through it.
     */
    public CombinedChartRenderer(CombinedChart chart, ScaleAnimatorHolder animator, ZoomState viewPortHandler) {
        super(animator, viewPortHandler);
        chartRef = new WeakReference(chart);
        createSubRenderers();
    }

    @Override
    public void initBuffers() {

        for (ChartRenderer renderer : (List<ChartRenderer>)renderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {

        for (ChartRenderer renderer : (List<ChartRenderer>)renderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {

        for (ChartRenderer renderer : (List<ChartRenderer>)renderers)
            renderer.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (ChartRenderer renderer : (List<ChartRenderer>)renderers) {
            renderer.drawExtras(c);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // A chart that has already been collected means nothing is highlighted.
        Chart chart = (Chart) chartRef.get();
        if(chart == null)
            return;

        // separate the highlights per renderer
        for (ChartRenderer renderer : (List<ChartRenderer>)renderers) {

            LineData lineData = null;

            if (renderer instanceof BarChartRenderer) {
                ((BarChartRenderer)renderer).chart.getBarData();
            } else if (renderer instanceof LineChartRenderer) {
                lineData = ((LineChartRenderer)renderer).chart.getLineData();
            } else if (renderer instanceof CandleStickRenderer) {
                ((CandleStickRenderer)renderer).chart.getCandleData();
            } else if (renderer instanceof ScatterChartRenderer) {
                ((ScatterChartRenderer)renderer).chart.getScatterData();
            } else if (renderer instanceof BubbleChartRenderer) {
                ((BubbleChartRenderer)renderer).chart.getBubbleData();
            }

            // dataIndex stays -1, so the test below lets a highlight through only when its own
            // data index is -1. Each renderer receives that same subset.
            int dataIndex = -1;

            // One buffer is shared by all renderers. Clearing it keeps the previous renderer's
            // highlights out of this renderer's array.
            highlightBuffer.clear();

            for (Highlight h : indices) {
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1) {
                    highlightBuffer.add(h);
                }
            }

            // toArray copies the buffer into a new array of exactly its size, so each renderer
            // gets its own array even though the buffer is reused.
            renderer.drawHighlighted(
                    c, (Highlight[]) highlightBuffer.toArray(new Highlight[highlightBuffer.size()]));
        }
    }

    /**
     * Creates the renderers for the chart's DrawOrder; only line data gets a renderer.
     */
    public void createSubRenderers() {
        // Clearing first lets this method be called again to rebuild the list without duplicate
        // renderers.
        renderers.clear();

        CombinedChart chart = (CombinedChart) chartRef.get();
        if (chart == null)
            return;

        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {

            switch (order) {

                case BAR:
                    chart.getBarData();
                    break;

                case BUBBLE:
                    chart.getBubbleData();
                    break;

                case LINE:
                    // A LINE entry adds a renderer only when the chart has line data. With no line
                    // data the list can end up empty, and then every drawing pass does nothing.
                    if (chart.getLineData() != null)
                        renderers.add(new LineChartRenderer(chart, animator, viewPortHandler));
                    break;

                case CANDLE:
                    chart.getCandleData();
                    break;

                case SCATTER:
                    chart.getScatterData();
                    break;

                default:
                    break;
            }
        }
    }
}
