/*
 * Turns money strings into sized, colored spans on a TextView, or into plain strings. parse trims
 * the input and splits off a leading currency symbol, also one that follows a sign, defaulting to
 * ¥ and mapping full-width ￥ to it. appendAmount then writes prefix plus unit, integer digits, dot
 * and decimals, each at its own sp size, and an optional "/suffix". The shorter overloads pass
 * zero sizes and colors to the ten-argument one, and setAmount puts the spans on the view and
 * returns the view's text, or "" without a view.
 */
package com.evdania.ddshop.util;

import android.widget.TextView;

import unnamed.SpanBuilder;

/**
 * Formats money strings into sized spans:
 * - an optional prefix together with the money unit;
 * - integer digits, dot and decimal digits, each in its own size;
 * - an optional "/suffix" in its own size and color.
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    private static final String DEFAULT_UNIT = "¥";
    private static final String SLASH = "/";
    private static final String TILDE_RANGE = " ~ ";

    private static String optionalText(String value) {
        // Null, blank, the literals "undefined", "defined" and "null" in any case, and "*" count
        // as absent and become ""; any other value is returned untrimmed.
        if (value == null || value.trim().isEmpty() || "undefined".equalsIgnoreCase(value)
                || "defined".equalsIgnoreCase(value) || "null".equalsIgnoreCase(value) || "*".equals(value)) {
            return "";
        }
        return value;
    }

    private static String setAmount(TextView textView, SpanBuilder builder) {
        // Without a view the spans are discarded; otherwise the result is read back from the view,
        // so it is exactly the text the view holds.
        if (textView == null) {
            return "";
        }
        textView.setText(builder.build());
        return textView.getText().toString();
    }

    /**
     * 格式化金额区间，支持传入前后缀（如：定金¥2.00）
     * 无前后缀可传入空字符串 ""
     */
    public static String formatAmount(String prefix, String suffix, TextView textView, String amount,
                                      String amounts, int unitSizeSp, int intPartSizeSp,
                                      int dotSizeSp, int decimalPartSizeSp, int suffixSizeSp, int suffixColor) {
        SpanBuilder builder = new SpanBuilder();
        AmountParts amountParts = parse(amount);
        // Each bound is parsed separately; a null or blank bound writes nothing, and " ~ " appears
        // only when both parse, so "10.5" and "20" give "¥10.5 ~ ¥20" while "" and "20" give
        // "¥20". Prefix and suffix repeat on both bounds.
        AmountParts amountsParts = parse(amounts);
        appendAmount(builder, amountParts, prefix, suffix, unitSizeSp, intPartSizeSp, dotSizeSp,
                decimalPartSizeSp, suffixSizeSp, 0, suffixColor, true);
        if (amountParts != null && amountsParts != null) {
            builder.appendSize(TILDE_RANGE, unitSizeSp);
        }
        appendAmount(builder, amountsParts, prefix, suffix, unitSizeSp, intPartSizeSp, dotSizeSp,
                decimalPartSizeSp, suffixSizeSp, 0, suffixColor, true);
        return setAmount(textView, builder);
    }

    public static String formatAmount(TextView textView, String amount, int unitSizeSp, int intPartSizeSp,
                                      int dotSizeSp, int decimalPartSizeSp) {
        // Zero suffix size and color never take effect because an empty suffix is not appended.
        return formatAmount("", "", textView, amount, unitSizeSp, intPartSizeSp, dotSizeSp, decimalPartSizeSp, 0, 0);
    }

    public static String formatAmount(String prefix, TextView textView, String amount, int unitSizeSp,
                                      int intPartSizeSp, int dotSizeSp, int decimalPartSizeSp) {
        return formatAmount(prefix, "", textView, amount, unitSizeSp, intPartSizeSp, dotSizeSp, decimalPartSizeSp, 0, 0);
    }

    public static String formatAmount(String prefix, String suffix, TextView textView, String amount,
                                      int unitSizeSp, int intPartSizeSp, int dotSizeSp, int decimalPartSizeSp,
                                      int suffixSizeSp) {
        // Passing suffixColor 0 here leaves the suffix in color 0.
        return formatAmount(prefix, suffix, textView, amount, unitSizeSp, intPartSizeSp, dotSizeSp,
                decimalPartSizeSp, suffixSizeSp, 0);
    }

    /**
     * @param suffix         文本后缀（如“元”，不需要输入空字符串""）
     * @param suffixSizeSp   suffix文本大小
     * @param suffixColor    suffix文本颜色
     */
    public static String formatAmount(String prefix, String suffix, TextView textView, String amount,
                                      int unitSizeSp, int intPartSizeSp, int dotSizeSp, int decimalPartSizeSp,
                                      int suffixSizeSp, int suffixColor) {
        SpanBuilder builder = new SpanBuilder();
        AmountParts parts = parse(amount);
        // The ten-argument form always passes numberColor 0 for unit and digits; only the suffix
        // gets a caller color.
        appendAmount(builder, parts, prefix, suffix, unitSizeSp, intPartSizeSp, dotSizeSp,
                decimalPartSizeSp, suffixSizeSp, 0, suffixColor, true);
        return setAmount(textView, builder);
    }

    /**
     * numberColor 金额文本的颜色值
     */
    public static String formatAmount(TextView textView, String amount, int unitSizeSp, int intPartSizeSp,
                                      int dotSizeSp, int decimalPartSizeSp, int numberColor) {
        SpanBuilder builder = new SpanBuilder();
        AmountParts parts = parse(amount);
        // Unlike the other overloads, unit and digits all take numberColor; the suffix is empty so
        // its color is unused.
        appendAmount(builder, parts, "", "", unitSizeSp, intPartSizeSp, dotSizeSp, decimalPartSizeSp,
                0, numberColor, 0, true);
        return setAmount(textView, builder);
    }

    public static String formatAmountWithoutUnit(TextView textView, String amount, int intPartSizeSp,
                                                 int dotSizeSp, int decimalPartSizeSp, int numberColor) {
        SpanBuilder builder = new SpanBuilder();
        AmountParts parts = parse(amount);
        // showUnit false drops prefix and unit entirely, so "¥12.30" writes only "12", ".", "30".
        appendAmount(builder, parts, "", "", 0, intPartSizeSp, dotSizeSp, decimalPartSizeSp,
                0, numberColor, 0, false);
        return setAmount(textView, builder);
    }

    public static String formatAmount(String rawAmount) {
        if (rawAmount == null) return null;
        String trimmed = rawAmount.trim();
        // 以问号开头的占位金额原样返回
        if (trimmed.startsWith("?") || trimmed.startsWith("？")) {
            return trimmed;
        }
        AmountParts p = parse(rawAmount);
        if (p == null) return "";
        // Blank input gives "", otherwise unit plus value, for example " ￥8.5 " gives "¥8.5" and
        // "-$3" gives "$-3".
        return AmountParts.getUnit(p) + AmountParts.getValue(p);
    }

    private static void appendAmount(SpanBuilder builder, AmountParts parts, String prefix, String suffix,
                                     int unitSizeSp, int intPartSizeSp, int dotSizeSp, int decimalPartSizeSp,
                                     int suffixSizeSp, int numberColor, int suffixColor, boolean showUnit) {
        if (parts == null) {
            return;
        }
        if (showUnit) {
            builder.appendSized(optionalText(prefix) + AmountParts.getUnit(parts), numberColor, unitSizeSp);
        }
        // Only the first dot splits the value, so "1.2.3" gives integer "1" and decimals "2.3";
        // "12" is written whole at integer size.
        int dotIndex = AmountParts.getValue(parts).indexOf('.');
        if (dotIndex < 0) {
            builder.appendSized(AmountParts.getValue(parts), numberColor, intPartSizeSp);
        } else {
            builder.appendSized(AmountParts.getValue(parts).substring(0, dotIndex), numberColor, intPartSizeSp)
                    .appendSized(".", numberColor, dotSizeSp)
                    .appendSized(AmountParts.getValue(parts).substring(dotIndex + 1), numberColor, decimalPartSizeSp);
        }
        String trimmedSuffix = optionalText(suffix);
        // The suffix gets a leading slash, for example "件" becomes "/件", at suffixSizeSp and
        // suffixColor.
        if (!trimmedSuffix.isEmpty()) {
            builder.appendSized(SLASH + trimmedSuffix, suffixColor, suffixSizeSp);
        }
    }

    /**
     * Immutable unit and value pair; its accessors are static and take the instance as argument.
     */
    public static final class AmountParts {
        private final String unit;
        private final String value;

        private AmountParts(String unit, String value) {
            this.unit = unit;
            this.value = value;
        }

        public static String getUnit(AmountParts p) {
            return p.unit;
        }

        public static String getValue(AmountParts p) {
            return p.value;
        }
    }

    private static AmountParts parse(String amount) {
        // Null means write nothing, which appendAmount and the plain formatter both honour.
        if (amount == null || amount.trim().isEmpty()) {
            return null;
        }
        String value = amount.trim();
        char first = value.charAt(0);
        // A "?" placeholder keeps the default unit and the whole trimmed text as value.
        if (first == '?' || first == '？') {
            return new AmountParts(DEFAULT_UNIT, value);
        }
        if (first == '-' || first == '+') {
            // A symbol after a sign is moved to the front, as "-$3" giving unit "$" and value
            // "-3"; "-5" keeps ¥ and "-5".
            if (value.length() > 1 && isMoneyUnit(value.charAt(1))) {
                return new AmountParts(normalizeUnit(value.charAt(1)), first + value.substring(2));
            }
            return new AmountParts(DEFAULT_UNIT, value);
        }
        // Any first character other than a digit, dot or sign counts as a unit, so "abc" gives
        // unit "a" and value "bc", while "12" gives ¥ and "12".
        if (isMoneyUnit(first)) {
            return new AmountParts(normalizeUnit(first), value.substring(1));
        }
        return new AmountParts(DEFAULT_UNIT, value);
    }

    private static String normalizeUnit(char unit) {
        // Only full-width ￥ is mapped; every other symbol is kept as written.
        return unit == '￥' ? DEFAULT_UNIT : String.valueOf(unit);
    }

    private static boolean isMoneyUnit(char ch) {
        // Checks a single character, so a multi-character symbol such as "US$" is split after its
        // first letter.
        return ch != '.' && (ch < '0' || ch > '9') && ch != '-' && ch != '+';
    }
}
