/*
 * Span that draws text at three quarters of its size and moves it down like a subscript. The same
 * change is applied when measuring and drawing, so layout matches rendering.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ShrinkBaselineSpan extends MetricAffectingSpan {
    public final void applyShrink(TextPaint tp) {
        tp.setTextSize(tp.getTextSize() * 0.75f);
        // Ascent is negative, so subtracting half of it increases baselineShift. It is read after
        // shrinking, so it reflects the new size.
        tp.baselineShift -= (int) (tp.ascent() / 2);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyShrink(tp);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        applyShrink(tp);
    }
}
