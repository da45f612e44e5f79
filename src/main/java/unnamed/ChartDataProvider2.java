/*
 * Extends ChartDataProvider with the data, the visible X range and a PixelTransformer for each Y
 * axis.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;

public interface ChartDataProvider2 extends ChartDataProvider {
    ListAdapterBase getData();
    float getLowestVisibleX();
    float getHighestVisibleX();
    PixelTransformer getTransformer(YAxis.AxisDependency axis);
}
