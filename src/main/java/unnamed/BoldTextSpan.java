/*
 * Makes spanned text look bold by turning on fake-bold in the paint, for measuring as well as
 * drawing, so measured widths match drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * fakeBoldText
 */
public class BoldTextSpan extends MetricAffectingSpan {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFakeBoldText(true);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setFakeBoldText(true);
    }
}
