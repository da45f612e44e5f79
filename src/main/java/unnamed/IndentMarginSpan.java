/*
 * A text span that both restyles its text and paints a filled block in the leading margin, taking
 * every setting from the MarkdownTextStyle delegate. Drawing and measuring apply the same
 * inline-code paint, so measured and drawn widths agree; the margin width is the delegate's list
 * item indent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public class IndentMarginSpan extends MetricAffectingSpan implements LeadingMarginSpan {
    /**
     * The Rect and Paint are obtained once per span and reused on every margin draw.
     */
    public final Rect bounds = Pools2.obtainRect();
    public final Paint fillPaint = Pools2.obtainPaint();
    public final MarkdownTextStyle delegate;

    public IndentMarginSpan(MarkdownTextStyle delegate) {
        this.delegate = delegate;
    }

    public final void applyStyle(TextPaint paint) {
        delegate.applyInlineCodePaint(paint);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return delegate.getListItemIndent();
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(delegate.getTableBorderColor(p));

        int indentStart;
        int indentStop;
        // dir > 0 means left-to-right, so the block runs from x to the canvas's right edge;
        // otherwise it runs from x minus the canvas width up to x.
        if (dir > 0) {
            indentStart = x;
            indentStop = c.getWidth();
        } else {
            indentStart = x - c.getWidth();
            indentStop = x;
        }

        bounds.set(indentStart, top, indentStop, bottom);
        c.drawRect(bounds, fillPaint);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyStyle(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyStyle(paint);
    }
}
