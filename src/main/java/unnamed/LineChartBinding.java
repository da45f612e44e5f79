/*
 * An abstract view binding that keeps a reference to a LineChart view, which a subclass supplies
 * along with the layout root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class LineChartBinding extends ViewDataBinding {
    @NonNull
    public final LineChart lineChart;

    public LineChartBinding(Object obj, View view, int localFieldCount, LineChart lineChart) {
        super(obj, view, localFieldCount);
        this.lineChart = lineChart;
    }
}
