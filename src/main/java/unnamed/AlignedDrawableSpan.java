/*
 * Draws a drawable held by a DrawableHolder in place of the span's text. While the holder is not
 * attached, it measures and draws the text itself. getSize and draw check the same attached state,
 * so the reported width and the drawn output always agree.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

public class AlignedDrawableSpan extends ReplacementSpan {

    public final MarkdownTextStyle textStyle;
    public final DrawableHolder drawable;
    /**
     * Only 1 and 2 are checked in draw; any other value keeps the drawable's bottom on the line
     * bottom.
     */
    public final int alignment;
    public final boolean applyTextStyle;

    public AlignedDrawableSpan(MarkdownTextStyle textStyle, DrawableHolder drawable, int alignment, boolean applyStyle) {
        this.textStyle = textStyle;
        this.drawable = drawable;
        this.alignment = alignment;
        this.applyTextStyle = applyStyle;
    }

    /**
     * 文本垂直居中位置算法
     */
    public static float centerTextY(int top, int bottom, Paint paint) {
        int centerY = top + (bottom - top) / 2;
        // Example: top 0, bottom 40 gives centerY 20; ascent -30 and descent 8 give an offset of
        // -11 + 0.5, so the baseline is int(30.5) = 30.
        return (int) (centerY - ((paint.descent() + paint.ascent()) / 2f + 0.5f));
    }

    public DrawableHolder getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        // Runs before the attached check on every draw, so the holder sees the current text size
        // even while text is still shown.
        drawable.updateSize(CanvasUtil.wrapCanvas(canvas, text), paint.getTextSize());
        final DrawableHolder d = this.drawable;
        if (!d.isAttached()) {
            final float centerY = centerTextY(top, bottom, paint);
            if (applyTextStyle) {
                // Mutates the caller's paint; getSize applies the same style, so the measured
                // width matches the drawn text.
                textStyle.applyLinkPaint(paint);
            }
            // No drawable yet: draw the span's text instead.
            canvas.drawText(text, start, end, x, centerY, paint);
        } else {
            final int dHeight = d.getBounds().bottom;
            float transY = bottom - dHeight; // align_bottom(default)
            final int count = canvas.save();
            try {
                if (2 == alignment) { // center in the line
                    // Example: top 0, bottom 50, a drawable with bottom 30 and height 30: transY
                    // 20 becomes 20 - 10 = 10, so the drawable spans 10 to 40.
                    transY -= (bottom - top - d.getBounds().height()) / 2;
                } else if (1 == alignment) { // lift the bottom by the font descent
                    transY -= paint.getFontMetricsInt().descent;
                }

                canvas.translate(x, transY);
                d.draw(canvas);
            } finally {
                // Restoring in finally keeps the translation from leaking into later drawing even
                // if the drawable's draw throws.
                canvas.restoreToCount(count);
            }
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        final DrawableHolder holder = this.drawable;
        if (holder.isAttached()) {
            final Rect bounds = holder.getBounds();
            if (fm != null) {
                // Reserves the drawable's full height above the baseline and none below, so the
                // line grows to fit it.
                final int fontHeight = -bounds.bottom;
                fm.ascent = fontHeight;
                fm.descent = 0;
                fm.top = fontHeight;
                fm.bottom = 0;
            }
            return bounds.right;
        } else {
            if (applyTextStyle) {
                textStyle.applyLinkPaint(paint);
            }
            // Adding 0.5 before the int cast rounds the non-negative width to the nearest pixel.
            return (int) (0.5f + paint.measureText(text, start, end));
        }
    }
}
