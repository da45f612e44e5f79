/*
 * Abstract animated part that draws a subclass's shape with one anti-aliased Paint. The paint's
 * color is the base color with its alpha scaled by the part's own alpha. setBaseColor and setAlpha
 * both recompute displayColor, and drawContent applies it to the paint just before drawShape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class TintedDrawable extends AnimatedPart {
    public Paint paint;

    public int baseColor;

    public int displayColor;

    public TintedDrawable() {
        // Runs before paint exists, which works because updateDisplayColor touches only int
        // fields.
        setBaseColor(Color.WHITE);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.displayColor);
    }

    public final void updateDisplayColor() {
        int displayAlpha = getAlpha();
        int baseAlpha = this.baseColor >>> 24;
        // Maps alpha 0..255 onto 0..256 so that the shift by 8 below is exact at full alpha; 255
        // becomes 256, and a base alpha of 255 then gives 255*256>>8 = 255.
        int realAlpha = displayAlpha + (displayAlpha >> 7);
        int scaledBaseAlpha = baseAlpha * realAlpha >> 8;
        // Shifting left and then unsigned right by 8 clears the alpha byte and keeps the base RGB.
        // For example, base 0x80FF0000 at alpha 128 gives real alpha 129 and 128*129>>8 = 64, so
        // the result is 0x40FF0000.
        this.displayColor = scaledBaseAlpha << 24 | (this.baseColor << 8) >>> 8;
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.paint.setColor(this.displayColor);
        drawShape(canvas, this.paint);
    }

    public abstract void drawShape(Canvas paramCanvas, Paint paramPaint);

    @Override
    public int getBaseColor() {
        return this.baseColor;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        updateDisplayColor();
    }

    @Override
    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        updateDisplayColor();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
