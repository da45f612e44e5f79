/*
 * Abstract drawable base that fills with one anti-aliased paint set to a preset color. Callers can
 * change its color, alpha and color filter, and subclasses do the drawing.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class GrayPlaceholderDrawable extends Drawable {
    public Paint paint;

    public GrayPlaceholderDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-5592406);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
        // A later setColor replaces this, because Paint.setColor also sets the alpha.
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
