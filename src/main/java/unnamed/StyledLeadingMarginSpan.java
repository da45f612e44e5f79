/*
 * Draws a horizontal rule through the vertical middle of each line it spans, using a copy of the
 * layout paint restyled by the table border settings, and adds no indentation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class StyledLeadingMarginSpan implements LeadingMarginSpan {
    public final MarkdownTextStyle style;
    public final Rect bounds = Pools2.rect();
    public final Paint paint = Pools2.paint();

    public StyledLeadingMarginSpan(MarkdownTextStyle style) {
        this.style = style;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline,
            int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int y = top + ((bottom - top) / 2);
        paint.set(p);
        style.applyTableBorderPaint(paint);

        // Half of the rounded stroke width, so the line is centred on the vertical middle.
        int borderWidth = (int) ((int) (paint.getStrokeWidth() + 0.5f) / 2f + 0.5f);
        // With stroke width 3, the rounded width is 3 and borderWidth is (int)(1.5 + 0.5) = 2, so
        // the rule covers y - 2 to y + 2.
        int xEnd;
        // Left to right, the rule runs from x to the canvas edge; right to left, it ends at x and
        // starts one canvas width before.
        if (dir > 0) {
            xEnd = c.getWidth();
        } else {
            xEnd = x;
            x -= c.getWidth();
        }
        bounds.set(x, y - borderWidth, xEnd, y + borderWidth);
        c.drawRect(bounds, paint);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 0;
    }
}
