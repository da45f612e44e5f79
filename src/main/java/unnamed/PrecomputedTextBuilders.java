/*
 * Static helper that creates a PrecomputedText.Params.Builder for the given TextPaint and leaves
 * any further settings to the caller.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextBuilders {

    public static PrecomputedText.Params.Builder createBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

}
