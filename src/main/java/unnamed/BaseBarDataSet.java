/*
 * Holds the fill and line styling that a bar chart data set exposes through BaseChartDataSet.
 * Public fields keep the defaults, and the getters return them unchanged. A fill colour and a fill
 * drawable are kept apart: setting a colour drops any drawable. The line width is clamped, then
 * stored in pixels.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class BaseBarDataSet extends AbstractHighlightDataSet implements BaseChartDataSet {
    /**
     * 填充
     */
    public int fillColor = Color.rgb(140, 234, 255);
    public int fillAlpha = 85;
    public Drawable fillDrawable;
    /**
     * 高亮
     */
    public boolean highlightEnabled = false;
    /**
     * 线宽
     */
    public float lineWidth = 2.5f;

    public BaseBarDataSet(List list, String label) {
        super(list, label);
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    /**
     * Clearing the drawable keeps a drawable set earlier from staying alongside the new colour.
     */
    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    /**
     * 线宽限制在0.0-10.0f之间。
     *
     * @param width 默认2.5
     */
    public void setLineWidth(float width) {
        // Clamps to 0–10 before converting: -1 becomes 0, and 12 becomes 10 and is then converted
        // to pixels. getLineWidth therefore returns pixels, not the dp passed in.
        if (width < 0.0f)
            width = 0.0f;
        lineWidth = AndroidVersion2.dpToPx(width > 10.0f ? 10.0f : width);
    }
}
