/*
 * A pager indicator that draws a drawable in place of the line. The width and height setters also
 * set the parent's line size, so the line rectangle the parent computes has the drawable's size
 * and position. onDraw then centres the drawable horizontally on that rectangle and aligns their
 * bottoms. Without a drawable, the normal line is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * A tab indicator that draws a picture instead of a line: the picture, drawableWidth by
 * drawableHeight, is centred where the line indicator would be.
 */
public class TabLineIndicator extends LinePagerIndicator {
    /**
     * When null, onDraw falls back to the parent's line.
     */
    private Drawable indicatorDrawable;
    private int drawableWidth;
    private int drawableHeight;

    public TabLineIndicator(Context context) {
        super(context);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        this.indicatorDrawable = drawable;
    }

    /**
     * Sets the line width too, so the rectangle returned by getLineRect is already as wide as the
     * drawable.
     */
    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
        setLineWidth(drawableWidth);
    }

    /**
     * Sets the line height too, so the line rectangle matches the drawable's height.
     */
    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
        setLineHeight(drawableHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null) {
            super.onDraw(canvas);
            return;
        }
        RectF line = getLineRect();
        int centerX = (int) line.centerX();
        int bottom = (int) line.bottom;
        // Example: centre 100, bottom 48, width 30, height 6 gives bounds (85, 42, 115, 48); with
        // an odd width such as 31, integer halving makes the drawn drawable 30 wide.
        indicatorDrawable.setBounds(centerX - drawableWidth / 2, bottom - drawableHeight, centerX + drawableWidth / 2, bottom);
        indicatorDrawable.draw(canvas);
    }
}
