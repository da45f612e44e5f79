/*
 * Helpers that build timestamp strings from one shared SimpleDateFormat, format a millisecond
 * duration as mm:ss, and measure how far a given epoch-seconds value is from now.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class TimeUtils {
    /**
     * Shared by every caller; the pattern gives a date and time down to hundredths of a second,
     * with an underscore between date and time.
     */
    public static SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmssSS");

    public static String appendTimestamp(String prefix) {
        return prefix + formatter.format(Long.valueOf(System.currentTimeMillis()));
    }

    public static String currentTimestamp() {
        return formatter.format(Long.valueOf(System.currentTimeMillis()));
    }

    public static String formatDuration(long j) {
        // Minutes are j / 60000 and seconds the remainder within the minute; 125000 ms gives 2 and
        // 125 − 120 = 5, so "02:05". Minutes are not capped at 59, so 3900000 ms gives "65:00".
        return String.format(Locale.getDefault(), "%02d:%02d", new Object[]{Long.valueOf(j / 60000), Long.valueOf((j / 1000) - TimeUnit.MINUTES.toSeconds(j / 60000))});
    }

    /**
     * The first 10 digits of the current millis are the epoch seconds. Returns their absolute
     * distance from seconds, or -1 if parsing fails.
     */
    public static int timeDiffSeconds(long seconds) {
        try {
            return (int) Math.abs(ParseUtils.parseLong(String.valueOf(System.currentTimeMillis()).substring(0, 10)) - seconds);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
