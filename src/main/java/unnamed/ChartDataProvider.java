/*
 * Supplies a chart's y bounds, visible-count limit, highlight distance and LineData.
 */
package unnamed;

public interface ChartDataProvider {

    float getYChartMin();
    float getYChartMax();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();

    LineData getData();
}
