/*
 * Pie chart highlighter that takes its PieChart in the constructor and overrides highlight
 * creation for an index and a touch position.
 */
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

public class PieHighlighter extends PieHighlighter2
{

    public PieHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public Highlight createHighlight(int index, float x, float y) {
        Releaser.releaseIfNotNull(((PieChart) chart).getData());
        // always ends with a NullPointerException
        throw null;
    }


}
