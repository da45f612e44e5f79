/*
 * Base chart renderer that decides whether an entry or data set should be drawn and works out
 * which entry indices are visible. isWithinRange and XBounds.update both read the animator's Y
 * scale, so an animation reveals entries progressively.
 */
package unnamed;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineRenderer extends ChartRenderer {
    public XBounds bounds = new XBounds();
    public boolean isWithinRange(Entry entry, Countable dataSet) {
        // An index at or past count times scale is rejected; with 10 entries and scale 0.5, index
        // 5 fails because 5 >= 5.
        return entry != null && !(dataSet.getEntryIndex(entry) >= dataSet.getEntryCount() * this.animator.getScaleY());
    }

    public boolean shouldDrawDataSet(ChartLineDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isHighlightEnabled() || dataSet.isDashedLineEnabled());
    }
    public BarLineRenderer(ScaleAnimatorHolder animator, ZoomState zoomState) {
        super(animator, zoomState);
    }

    public class XBounds {
        public int min;
        public int max;

        public int range;

        // Index range of the visible entries, scaled by the clamped animation phase
        public void update(ChartDataProvider2 dataProvider, Countable countable) {
            float phase = Math.max(0.0F, Math.min(1.0F, animator.getScaleY()));
            float xMin = dataProvider.getLowestVisibleX();
            float xMax = dataProvider.getHighestVisibleX();



            Entry entryFrom = countable.getEntryForXYRounded(xMin, Float.NaN, DataSet.Rounding.DOWN);
            Entry entryTo = countable.getEntryForXYRounded(xMax, Float.NaN, DataSet.Rounding.UP);
            // A missing entry on either edge yields index 0.
            min = entryFrom == null ? 0 : countable.getEntryIndex(entryFrom);
            max = entryTo == null ? 0 : countable.getEntryIndex(entryTo);
            // With min 2, max 12 and phase 0.5, range is (12 - 2) * 0.5 = 5.
            range = (int)((float) (max - min) * phase);
        }
    }
}
