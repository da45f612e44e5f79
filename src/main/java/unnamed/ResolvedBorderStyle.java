/*
 * Wraps a DimensionConfig and resolves border values against a Paint: unset colors fall back to
 * the paint's color with a fixed alpha, and a negative width falls back to the paint's stroke
 * width.
 */
package unnamed;

import android.graphics.Paint;

public class ResolvedBorderStyle extends DimensionConfig {
    public ResolvedBorderStyle(DimensionConfig.Builder dimensionConfigBuilder) {
        super(dimensionConfigBuilder);
    }

    public static ResolvedBorderStyle copyOf(DimensionConfig dimensionConfig) {
        // Copies through the config's builder, so the result carries the same values as a
        // ResolvedBorderStyle.
        return new ResolvedBorderStyle(dimensionConfig.toBuilder());
    }

    public int resolveColor(Paint paint) {
        int i = this.secondValue;
        // Zero means unset; the paint's color is then passed with 75 to ColorUtils.withAlpha.
        if (i == 0) {
            i = ColorUtils.withAlpha(paint.getColor(), 75);
        }
        return i;
    }

    public int resolveWidth(Paint paint) {
        // A negative value means unset and uses the stroke width rounded to the nearest int: 1.6
        // gives (int) 2.1, which is 2.
        int i = this.thirdValue < 0 ? (int) (paint.getStrokeWidth() + 0.5f) : this.thirdValue;
        return i;
    }

    public int getFirstValue() {
        return this.firstValue;
    }

    public int getFifthValue() {
        return this.fifthValue;
    }

    public int getSixthValue() {
        return this.sixthValue;
    }

    public int resolveAccentColor(Paint paint) {
        int i = this.fourthValue;
        // Zero means unset, giving the paint's color with 22 through ColorUtils.withAlpha.
        if (i == 0) {
            i = ColorUtils.withAlpha(paint.getColor(), 22);
        }
        return i;
    }
}
