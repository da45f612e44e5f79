/*
 * Drawable that paints a rounded rectangle over its bounds: an optional fill first, then an
 * optional border on top. Both passes share one anti-aliased Paint, whose color and style are
 * reset before each pass. updateAttributes changes all four settings at once and requests a
 * redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedBorderDrawable extends Drawable {
  public int strokeColor;

  public float strokeWidth;

  public float cornerRadius;

  public int fillColor;

  public final Paint paint;

  public RoundedBorderDrawable(int color, float width, float radius, int fillColor) {
    this.strokeColor = color;
    this.strokeWidth = width;
    this.cornerRadius = radius;
    this.fillColor = fillColor;
    // Anti-aliasing keeps the rounded edges smooth.
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  /**
   * Replaces all four attributes together, then calls invalidateSelf so the host redraws with
   * them.
   */
  public final void updateAttributes(int color, float width, float radius, int fillColor) {
    this.strokeColor = color;
    this.strokeWidth = width;
    this.cornerRadius = radius;
    this.fillColor = fillColor;
    this.invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    RectF rect = new RectF(getBounds());
    // A color value of 0 skips the fill entirely, leaving the background transparent.
    if (this.fillColor != 0) {
      this.paint.setColor(this.fillColor);
      this.paint.setStyle(Paint.Style.FILL);
      float radius = this.cornerRadius;
      canvas.drawRoundRect(rect, radius, radius, this.paint);
    }

    // The border is drawn only when the width is positive and the color is nonzero, and after the
    // fill so it sits on top.
    if (this.strokeWidth > 0.0F) {
      if (this.strokeColor != 0) {
        this.paint.setColor(this.strokeColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        // Inset by half the stroke so the border stays inside the bounds
        float inset = this.strokeWidth / 2.0F;
        // With bounds 0..100 and width 4, the rectangle becomes 2..98, so the 4-pixel stroke
        // centered on it spans exactly 0..100.
        RectF strokeRect = new RectF(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(strokeRect, radius, radius, this.paint);
      }
    }

  }

  @Override
  public int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT, since the rounded corners leave parts of the bounds
    // unpainted.
    return -3;
  }

  @Override
  public void setAlpha(int alpha) {
    this.paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // The filter stays on the single shared paint, so it applies to both the fill and the border.
    this.paint.setColorFilter(colorFilter);
  }
}
