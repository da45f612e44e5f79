/*
 * Extends ChartDataProvider2 with one accessor that returns a ListWheelAdapter2 as line data.
 */
package unnamed;

public interface LineDataProvider extends ChartDataProvider2 {

    ListWheelAdapter2 getLineData();
}
