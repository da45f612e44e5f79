/*
 * ImageSpan that reserves extra width after its drawable, so text following the image starts a
 * fixed gap later.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 右侧留出间距的 ImageSpan (标签与后面的文字隔开)
 */
public class MarginImageSpan extends ImageSpan {
    private final int marginRight;

    public MarginImageSpan(Drawable drawable, int verticalAlignment, int marginRight) {
        super(drawable, verticalAlignment);
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The gap only widens the span's measured size: a 40px-wide drawable with marginRight 8
        // reserves 48px, and the next character starts 8px after the image's right edge.
        return super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Drawing is left to ImageSpan, which paints the image from x, so the added margin stays
        // empty space on its right.
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
