/*
 * Metric-affecting span that applies the given MarkdownTextStyle's code-block paint both when text
 * is measured and when it is drawn. Drawing also sets the paint's background colour from the
 * style's blockquote background.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class TextStyleSpan extends MetricAffectingSpan {
  @NonNull public final MarkdownTextStyle style;

  public TextStyleSpan(@NonNull MarkdownTextStyle style) {
    this.style = style;
  }

  public final void applyStyle(TextPaint p) {
    style.applyCodeBlockPaint(p);
  }

  @Override
  public void updateDrawState(@NonNull TextPaint textPaint) {
    applyStyle(textPaint);
    textPaint.bgColor = style.getBlockquoteBackground(textPaint);
  }

  @Override
  public void updateMeasureState(@NonNull TextPaint textPaint) {
    // Measuring only needs the paint changes that affect size, so the background colour is set in
    // updateDrawState alone.
    applyStyle(textPaint);
  }
}
