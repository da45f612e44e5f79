/*
 * Accumulates styled text in one SpannableStringBuilder through chained calls. Each append
 * overload fills in defaults and forwards down the chain to appendSpan, which appends the text and
 * attaches only the spans whose arguments are set.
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

public class StyledTextBuilder {
    /**
     * getBuilder returns this live instance, so later appends keep changing a builder already
     * handed out.
     */
    public SpannableStringBuilder builder = new SpannableStringBuilder();

    public StyledTextBuilder append(String text) {
        // Colour 0 is the unset default, so a plain append adds no spans.
        return appendColor(text, 0);
    }

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    public StyledTextBuilder appendSize(String text, int size) {
        return appendColorSize(text, 0, size);
    }

    public StyledTextBuilder appendColor(String text, int color) {
        return appendColorSize(text, color, 0);
    }

    public StyledTextBuilder appendColorSize(String text, int color, int size) {
        return appendStyle(text, color, size, null);
    }

    public StyledTextBuilder appendStyle(String text, int color, int size, Boolean styleBold) {
        return appendFormat(text, color, size, styleBold, null);
    }

    public StyledTextBuilder appendFormat(String text, int color, int size, Boolean styleBold, Boolean
            formatUnderline) {
        return appendSpan(text, color, size, styleBold, formatUnderline, null);
    }

    public StyledTextBuilder appendSpan(String text, int color, int size, Boolean styleBold, Boolean
            formatUnderline, ClickableSpan clickableSpan) {
        // Null or empty text leaves the builder untouched and still returns it for chaining.
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        // start is taken before appending, so each span covers only this piece: after
        // append("ab"), appendColor("cd", c) colours indices 2 to 4.
        int start = builder.length();
        builder.append(text);

        if (clickableSpan != null) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting these spans.
            builder.setSpan(clickableSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Because 0 means unset, a colour value of exactly 0 can never be applied.
        if (color != 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (size > 0) {
            // The size is in dip because the second AbsoluteSizeSpan argument is true; a zero or
            // negative size adds nothing.
            builder.setSpan(new AbsoluteSizeSpan(size, true), start, builder.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (styleBold != null) {
            // null adds no style span, while false adds an explicit NORMAL style.
            if (styleBold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new StyleSpan(Typeface.NORMAL), start, builder.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Only Boolean.TRUE underlines; null and false behave the same.
        if (formatUnderline != null && formatUnderline) {
            builder.setSpan(new UnderlineSpan(), start, builder.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
