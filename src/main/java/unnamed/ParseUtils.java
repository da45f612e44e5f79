/*
 * Lenient conversions of any object's text to numbers or strings that fall back to a default
 * instead of throwing.
 */
package unnamed;

public abstract class ParseUtils {

    public static int parseInt(Object object) {
        return parseIntOrDefault(object, 0);
    }

    public static int parseIntOrDefault(Object object, int defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        try {
            String trim = object.toString().trim();
            // Text after the last dot is dropped: "12.7" gives 12 and "-3.9" gives -3, while
            // "1.2.3" leaves "1.2", which fails and returns the default.
            return trim.contains(".") ? Integer.valueOf(trim.substring(0, trim.lastIndexOf("."))) : Integer.valueOf(trim);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long parseLong(Object object) {
        return parseLongOrDefault(object, 0L);
    }

    public static long parseLongOrDefault(Object object, long defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        try {
            String trim = object.toString().trim();
            // Same dot rule as the int version, so "8.5" gives 8L.
            return trim.contains(".") ? Long.valueOf(trim.substring(0, trim.lastIndexOf("."))) : Long.valueOf(trim);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String toStringSafe(Object object) {
        try {
            // A null object throws here and yields "".
            return object.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
