package unnamed;

import android.graphics.DashPathEffect;

import java.util.List;

public abstract class AbstractHighlightDataSet extends BaseDataSet2  implements GridLineStyle {

    /**
     * whether vertical highlight lines are enabled
     */
    public boolean verticalHighlightEnabled = true;

    /**
     * whether horizontal highlight lines are enabled
     */
    public boolean horizontalHighlightEnabled = true;

    /**
     * the width of the highlighting line
     */
    public float highlightLineWidth = 0.5f;

    /**
     * the path effect of dashed highlighting lines
     */
    public DashPathEffect dashPathEffectHighlight = null;

    /**
     * The field initializer's 0.5 is raw. The constructor replaces it with 0.5 dp converted to
     * pixels.
     */
    public AbstractHighlightDataSet(List yValues, String label) {
        super(yValues, label);
        this.highlightLineWidth = AndroidVersion2.dpToPx(0.5f);
    }

    @Override
    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return dashPathEffectHighlight;
    }

    @Override
    public boolean isHorizontalHighlightEnabled() {
        return horizontalHighlightEnabled;
    }

    /**
     * removes the dash path effect of the highlight lines
     */
    public void resetDashPathEffectHighlight() {
        // Setting this to null returns the highlight lines to solid.
        this.dashPathEffectHighlight = null;
    }

    @Override
    public boolean isVerticalHighlightEnabled() {
        return verticalHighlightEnabled;
    }

}
