package unnamed;

import android.text.Spanned;

public abstract class SpanUtils {
    /**
     * Returns false for text that is not Spanned. A span that is not attached reports -1, so a
     * position of -1 also matches it.
     */
    public static boolean isSpanEndAt(int position, CharSequence text, Object span) {
        return (text instanceof Spanned) && ((Spanned) text).getSpanEnd(span) == position;
    }

    public static boolean isSpanStartAt(int position, CharSequence text, Object span) {
        return (text instanceof Spanned) && ((Spanned) text).getSpanStart(span) == position;
    }
}
