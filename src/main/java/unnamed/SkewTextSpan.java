/*
 * Slants the covered text rightward like a faux italic, setting the same -0.25 skew for measuring
 * and for drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SkewTextSpan extends MetricAffectingSpan {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTextSkewX(-0.25f);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSkewX(-0.25f);
    }
}
