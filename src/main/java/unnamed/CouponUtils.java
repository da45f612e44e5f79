/*
 * Static helpers for coupon selection: filtering keys against a list, tolerant decimal parsing,
 * and building the "selected count and total" text.
 */
package unnamed;

import android.text.TextUtils;

import com.evdania.ddshop.util.AmountUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public abstract class CouponUtils {

    /**
     * Returns the keys that some non-null list element maps to, with null or empty extracted keys
     * ignored. Order follows keys and duplicates are dropped, so keys [a, b, a, c] against
     * elements yielding {a, c} gives [a, c].
     */
    public static <T> List<String> intersectByKeys(List<String> keys, List<T> list, Function<T, String> keyExtractor) {
        Set<String> filterKeys = new HashSet<>();
        for (T t : list) {
            if (t == null) continue;
            String key = keyExtractor.apply(t);
            if (!TextUtils.isEmpty(key)) {
                filterKeys.add(key);
            }
        }

        Set<String> result = new LinkedHashSet<>();
        for (String key : keys) {
            if (filterKeys.contains(key)) {
                result.add(key);
            }
        }
        return new ArrayList<>(result);
    }

    /**
     * Trims before parsing. Returns null for null input or any string BigDecimal rejects, so
     * callers must check for null rather than catch.
     */
    public static BigDecimal parseDecimal(String amount) {
        if (amount == null) return null;
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Rounds total to two places with HALF_EVEN, so 1.235 becomes 1.24 and 1.225 becomes 1.22,
     * before formatting. A null total omits the whole amount clause.
     */
    public static CharSequence buildSelectionText(String countText, int count, BigDecimal total) {
        SpanBuilder countBuilder = new SpanBuilder()
                .append("您已选中" + countText)
                .appendColor(String.valueOf(count), 0xFFF71111)
                .append("张");
        if (total != null) {
            countBuilder.append("，共可抵用")
                    .appendColor(AmountUtils.formatAmount(total.setScale(2, RoundingMode.HALF_EVEN).toPlainString()), 0xFFF71111);
        }
        return countBuilder.build();
    }
}
