package unnamed;

import android.text.Spanned;

public abstract class SpanUtils {
    /**
     * Returns false for text that is not Spanned. A span that is not attached reports -1, so an i
     * of -1 also matches it.
     */
    public static boolean isSpanEndAt(int i, CharSequence charSequence, Object obj) {
        return (charSequence instanceof Spanned) && ((Spanned) charSequence).getSpanEnd(obj) == i;
    }

    public static boolean isSpanStartAt(int i, CharSequence charSequence, Object obj) {
        return (charSequence instanceof Spanned) && ((Spanned) charSequence).getSpanStart(obj) == i;
    }
}
