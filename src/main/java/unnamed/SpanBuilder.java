/*
 * Builds one SpannableStringBuilder by appending text pieces, each styled over exactly its own
 * character range. Every append overload fills in defaults and passes down the chain to
 * appendFormatted. There, a color of 0, a size of 0 or less, and a null bold, underline or
 * clickable each mean that no span of that kind is added. build returns the live builder rather
 * than a copy, so appends made after build still change the returned text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class SpanBuilder {
    public SpannableStringBuilder builder;

    public SpanBuilder() {
        this.builder = new SpannableStringBuilder();
    }

    public SpanBuilder append(String text) {
        // Gives the same result as appendPlain: the text with no spans.
        return appendColor(text, 0);
    }

    public SpanBuilder appendBold(String text, boolean bold) {
        // The other shortcuts pass a null bold, but this one passes a real Boolean, so false adds
        // an explicit NORMAL style span.
        return appendStyled(text, 0, 0, bold);
    }

    public SpanBuilder appendTinted(String text, int color) {
        return appendSized(text, color, 0);
    }

    public SpanBuilder appendSize(String text, int size) {
        return appendSized(text, 0, size);
    }

    public SpanBuilder appendPlain(String text) {
        return appendColor(text, 0);
    }

    /**
     * Because 0 means no color, a color int of 0 cannot be applied through any overload.
     */
    public SpanBuilder appendColor(String text, int color) {
        return appendSized(text, color, 0);
    }

    public SpanBuilder appendSized(String text, int color, int size) {
        return appendStyled(text, color, size, null);
    }

    public SpanBuilder appendStyled(String text, int color, int size, Boolean bold) {
        return appendDecorated(text, color, size, bold, null);
    }

    public SpanBuilder appendDecorated(String text, int color, int size, Boolean bold, Boolean underline) {
        return appendFormatted(text, color, size, bold, underline, null);
    }

    public SpanBuilder appendFormatted(String text, int color, int size, Boolean bold, Boolean underline, ClickableSpan clickableSpan) {
        // Null or empty text appends nothing and adds no span, not even a clickable one.
        if (!TextUtils.isEmpty(text)) {
            // Each span covers the range from oldLength to the new end. With "ab" already built
            // and "cde" appended, every span covers indexes 2 to 5.
            int oldLength = this.builder.length();
            this.builder.append(text);
            if (clickableSpan != null) {
                SpannableStringBuilder spannableStringBuilder = this.builder;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text appended later.
                // Without it, later pieces would inherit this styling.
                spannableStringBuilder.setSpan(clickableSpan, oldLength, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (color != 0) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                SpannableStringBuilder spannableStringBuilder2 = this.builder;
                spannableStringBuilder2.setSpan(foregroundColorSpan, oldLength, spannableStringBuilder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The true flag makes the size count in dp.
            if (size > 0) {
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true);
                SpannableStringBuilder spannableStringBuilder3 = this.builder;
                spannableStringBuilder3.setSpan(absoluteSizeSpan, oldLength, spannableStringBuilder3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The null check must come before unboxing, because the default null would otherwise
            // throw NullPointerException.
            if (bold != null) {
                if (bold) {
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    SpannableStringBuilder spannableStringBuilder4 = this.builder;
                    spannableStringBuilder4.setSpan(styleSpan, oldLength, spannableStringBuilder4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    StyleSpan styleSpan2 = new StyleSpan(Typeface.NORMAL);
                    SpannableStringBuilder spannableStringBuilder5 = this.builder;
                    spannableStringBuilder5.setSpan(styleSpan2, oldLength, spannableStringBuilder5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (underline != null && underline) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                SpannableStringBuilder spannableStringBuilder6 = this.builder;
                spannableStringBuilder6.setSpan(underlineSpan, oldLength, spannableStringBuilder6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /**
     * Repeated calls return the same instance.
     */
    public SpannableStringBuilder build() {
        return this.builder;
    }
}
