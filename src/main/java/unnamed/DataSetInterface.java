/*
 * Read-and-query contract for one chart data set built on MPAndroidChart types. It exposes drawing
 * settings (visibility, line and highlight widths, fill alpha, circle radii, dash effect,
 * typeface, legend form), per-index colour lookups, and entry lookups by index, by x value, or by
 * x value plus the y closest to a target. calcMinMax and notifyDataSetChanged are the calls that
 * bring derived state up to date after the entries change.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface DataSetInterface {

    boolean isVisible();

    float getFillAlpha();

    float getLineWidth();

    float getCubicIntensity();

    boolean isDrawCirclesEnabled();

    float getCircleHoleRadius();

    Typeface getValueTypeface();

    DashPathEffect getDashPathEffect();

    float getFormSize();

    float getCircleRadius();

    int getCircleColorCount();

    boolean isDrawValuesEnabled();

    float getHighlightLineWidth();

    boolean isHighlightEnabled();

    boolean isDashedLineEnabled();

    List getEntries();

    PointF2 getValueFormatter();

    void calcMinMax(float from, float to);

    List getEntriesForXValue(float xValue);

    /**
     * Of the entries at xValue, closestToY picks the one whose y is nearest to it.
     */
    Entry getEntryForXY(float xValue, float closestToY);

    Entry getEntryForIndex(int index);

    /**
     * Rounding decides which entry is chosen when no entry sits exactly on xValue.
     */
    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    int getEntryIndex(Entry e);

    int getColorAt(int index);

    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    void notifyDataSetChanged();

    int getFillColorAt(int index);

    String getLabel();

    Legend.LegendForm getLegendForm();

    ChartValueFormatter getFillFormatter();

    /**
     * Pairs with getFillFormatter above; both use the same ChartValueFormatter type.
     */
    void setFillFormatter(ChartValueFormatter formatter);
}
