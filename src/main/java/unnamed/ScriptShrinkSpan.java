/*
 * Span that draws and measures text at three quarters of the paint's size, raised above the
 * baseline. It shrinks the size first, then shifts the baseline by half of the reduced ascent.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ScriptShrinkSpan extends MetricAffectingSpan {

    public final void applyShrink(TextPaint tp) {
        tp.setTextSize(0.75f * tp.getTextSize());
        // ascent() is negative and is read after the resize, so the shift moves up. For example,
        // an ascent of -12 gives a shift of -6.
        tp.baselineShift += (int) (tp.ascent() / 2);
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
