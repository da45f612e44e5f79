package unnamed;

/**
 * Provides the data of a scatter chart.
 */
public interface ScatterDataProvider extends ChartDataProvider2 {

    /**
     * The data set drawn by the scatter chart.
     */
    ScatterData getScatterData();
}
