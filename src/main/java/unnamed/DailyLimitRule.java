/*
 * Keeps a per-day usage counter under storageKey and uses it to decide whether more use is allowed
 * and what the limit is. recordCount adds to today's count and starts over on a new day, while
 * isLimited compares today's count with maxCount. getLimit picks this rule's limit or a fallback
 * and takes the larger of that and any chained next rule. When ContextUtils.getMode returns 1,
 * counting is skipped, isLimited answers true and the fallback limit is used.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class DailyLimitRule extends BaseLimitRule {
    public boolean enabled;
    public int maxCount;
    public String storageKey = "iKey";
    public Context context;
    public int limit;
    public int defaultLimit = 0;

    public DailyLimitRule(Context context, boolean enabled, int limit, int maxCount, String storageKey, int defaultLimit) {
        this.setup(context, enabled, limit, maxCount, storageKey, defaultLimit);
    }

    public final void setup(Context context, boolean enabled, int limit, int maxCount, String storageKey, int defaultLimit) {
        this.context = context;
        this.enabled = enabled;
        this.limit = limit;
        this.maxCount = maxCount;
        this.storageKey = storageKey;
        this.defaultLimit = defaultLimit;
    }

    @Override
    public int getLimit() {
        int limit = 0;
        // Falls back to defaultLimit when the mode is 1 or no positive limit is set, and a
        // non-positive default becomes unbounded. Example: limit 0 with defaultLimit 0 gives
        // Integer.MAX_VALUE; limit 5 with a next rule returning 8 gives 8.
        if (ContextUtils.getMode(context) == 1 || this.limit <= 0) {
            limit = defaultLimit;
            if (limit <= 0 || limit >= Integer.MAX_VALUE) {
                limit = Integer.MAX_VALUE;
            }
        } else {
            limit = this.limit;
        }

        if (next != null) {
            return Math.max(limit, next.getLimit());
        }

        return limit;
    }

    @Override
    public void recordCount(int delta) {
        if (ContextUtils.getMode(context) == 1) {
            return;
        }
        // Stored as "yyyyMMdd|count"; the count starts over on a new day.
        String today = StringDecoder.formatTime(System.currentTimeMillis(), "yyyyMMdd");
        String codeValue = CrashReporter.getConfigValue(context, storageKey);
        if (!TextUtils.isEmpty(codeValue)) {
            String[] splits = codeValue.split("\\|");
            if (splits != null && splits.length >= 2) {
                String day = splits[0];
                if (today.equals(day)) {
                    delta += Integer.parseInt(splits[1]);
                }
            } else {
                // A value with no '|' part is dropped, and the write below then starts it over as
                // today|delta.
                context.getSharedPreferences("AMSKLG_CFG", 0).edit().remove(storageKey).apply();
            }
        }
        // Example: a stored today|3 with delta 2 writes today|5, while a record from an earlier
        // day with delta 2 writes today|2.
        context.getSharedPreferences("AMSKLG_CFG", 0).edit().putString(storageKey, today + "|" + delta).apply();
    }

    @Override
    public boolean isLimited() {
        if (ContextUtils.getMode(context) == 1) {
            return true;
        }
        if (!enabled) {
            return false;
        } else {
            String codeValue = CrashReporter.getConfigValue(context, storageKey);
            // No record yet, or a record from another day, counts as zero use, so true comes back;
            // a non-numeric count makes parseInt throw.
            if (TextUtils.isEmpty(codeValue)) {
                return true;
            } else {
                String[] splits = codeValue.split("\\|");
                if (splits != null && splits.length >= 2) {
                    String day = splits[0];
                    String today = StringDecoder.formatTime(System.currentTimeMillis(), "yyyyMMdd");
                    if (!today.equals(day)) {
                        return true;
                    } else {
                        return Integer.parseInt(splits[1]) < maxCount;
                    }
                } else {
                    context.getSharedPreferences("AMSKLG_CFG", 0).edit().remove(storageKey).apply();
                    return true;
                }
            }
        }
    }
}
