/*
 * Leading-margin span that draws a checkbox drawable in the margin of its paragraph's first line.
 * The icon is sized from the paint's font metrics and the margin that MarkdownTextStyle supplies,
 * and the checked flag picks the drawable state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class CheckBulletSpan implements LeadingMarginSpan {

    public final MarkdownTextStyle helper;
    public final Drawable icon;
    public boolean checked;

    public CheckBulletSpan(MarkdownTextStyle helper, Drawable icon, boolean checked) {
        this.helper = helper;
        this.icon = icon;
        this.checked = checked;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return helper.getMargin();
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

        // Draws only on the first line, and only where this span starts, so wrapped continuation
        // lines get no icon.
        if (!first || !SpanUtils.isSpanStartAt(start, text, this)) {
            return;
        }
        final float lineBottom = paint.descent();
        final float lineTop = paint.ascent();
        final int count = canvas.save();
        try {
            int paddingH = helper.getMargin();
            // Rounds the text height and scales it and the margin by 0.75. For example, ascent -30
            // and descent 8 give a height of 38; a margin of 40 gives a width of 30 and an
            // iconSize of 29.
            int height = (int) (lineBottom - lineTop + 0.5f);
            int width = (int) (paddingH * 0.75f + 0.5f);
            int iconSize = (int) (height * 0.75f + 0.5f);
            icon.setBounds(0, 0, width, iconSize);
            if (icon.isStateful()) {
                int[] state = checked ? CHECKED_STATE_SET : EMPTY_STATE_SET;
                icon.setState(state);
            }

            // Centres the icon in the margin. Left to right, with x 0, margin 40 and width 30, the
            // start is 5. Right to left, it measures back from x and also subtracts the width.
            int startPadding = dir > 0 ? (x + (paddingH - width) / 2) : (x - (paddingH - width) / 2 - width);

            // baseline plus ascent is the top of the text; adding (height - iconSize) / 2, which
            // is 4 in the example, centres the icon vertically.
            int top1 = (int) ((baseline + lineTop) + 0.5f) + (height - iconSize) / 2;

            canvas.translate(startPadding, top1);
            icon.draw(canvas);
        } finally {
            // Undoes the translate, so later margin and text drawing is not shifted.
            canvas.restoreToCount(count);
        }
    }

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    public static final int[] EMPTY_STATE_SET = new int[0];
}
