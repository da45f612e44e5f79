package unnamed;

/** Short texts for the live room's counters and names. */
public final class NetworkUtils {
    /** 12345 -> "1.2w"; below ten thousand as is. */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.ROOT, "%.1fw", count / 10000f);
    }

    /** At most 8 characters, longer names end in "...". */
    public static String truncateWithEllipsis(String text) {
        if (text == null) {
            return "";
        }
        return text.length() > 8 ? text.substring(0, 8) + "..." : text;
    }
}
