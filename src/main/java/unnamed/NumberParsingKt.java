/*
 * Parses text as a signed long in a radix. It returns null instead of throwing for empty text, a
 * lone sign, a bad digit or overflow. The one-argument form uses radix 10.
 */
package unnamed;

import kotlin.text.CharsKt;

public abstract class NumberParsingKt extends NumberConversionsBase {
    public static Long parseLong(String text) {
        return parseLong(text, 10);
    }

    public static final Long parseLong(String text, int radix) {
        CharsKt.checkRadix(radix);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        char firstChar = text.charAt(0);
        int index = 1;
        long limit = -9223372036854775807L;
        boolean isNegative = false;
        // A first character below 48 must be '+' or '-'. A '-' widens the limit from
        // -Long.MAX_VALUE to Long.MIN_VALUE.
        if (Comparisons.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                isNegative = true;
            }
        } else {
            index = 0;
        }
        // Digits are accumulated as a negative value so that Long.MIN_VALUE can be parsed.
        long radixValue = radix;
        long limitBeforeMultiply = -256204778801521550L;
        long result = 0;
        while (index < length) {
            int digit = CharsKt.digitOf(text.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // The threshold starts at a fixed value and is replaced by limit / radix the first
            // time result drops below it. Dropping below the replaced threshold means overflow.
            if (result < limitBeforeMultiply) {
                if (limitBeforeMultiply == -256204778801521550L) {
                    limitBeforeMultiply = limit / radixValue;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            long multiplied = result * radixValue;
            long minAllowed = limit + digit;
            if (multiplied < minAllowed) {
                return null;
            }
            // For "-12", result goes 0, -1, -12 and is returned as is; for "12" it ends at -12 and
            // is negated to 12.
            result = multiplied - digit;
            index++;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
