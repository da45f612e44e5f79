/*
 * Chart data provider that also supplies candle chart data.
 */
package unnamed;

public interface CandleChartDataProvider extends ChartDataProvider2 {
    CandleData getCandleData();
}
