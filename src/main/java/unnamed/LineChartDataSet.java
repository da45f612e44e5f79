package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.LineDataSet;

/**
 * Adds line-drawing settings to BaseChartDataSet: mode, cubic curves, circles, dashes and the fill
 * formatter.
 */
public interface LineChartDataSet extends BaseChartDataSet {

    /**
     * Returns the drawing mode for this line dataset
     */
    LineDataSet.Mode getMode();

    /**
     * Returns the intensity of the cubic lines (the effect intensity).
     */
    float getCubicIntensity();


    /**
     * Returns true if cubic lines are enabled, false if not
     */
    boolean isDrawCubicEnabled();

    /**
     * Returns true if drawing circles for this DataSet is enabled, false if not
     */
    boolean isDrawCirclesEnabled();

    /**
     * Returns the color at the given index of the DataSet's circle-color array.
     */
    int getCircleColor(int index);

    /**
     * Returns the number of colors in this DataSet's circle-color array.
     */
    int getCircleColorCount();

    /**
     * Returns the radius of the circle drawn for each CircleEntry
     */
    float getCircleRadius();

    /**
     * Returns the hole radius of the circle drawn for each CircleEntry
     */
    float getCircleHoleRadius();

    /**
     * Returns the color of the inner circle (the circle-hole).
     */
    int getCircleHoleColor();

    /**
     * Returns the DashPathEffect that is used for lines.
     */
    DashPathEffect getDashPathEffect();

    /**
     * Returns true if dashed lines are enabled, false if not
     */
    boolean isDashedLineEnabled();

    /**
     * Returns the fill formatter that is set for this DataSet.
     */
    Scorer getFillFormatter();
}
