/*
 * Static helpers for display and device checks: trimming and shortening strings, writing counts
 * with 万 and 亿 units, zero-padding, checking the active network, showing a centered toast, and
 * making random colors with an alpha prefix the caller supplies. The only shared state is the
 * static toast field, which showToast creates once and reuses on every later call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Random;

public abstract class AppUtils {
    /**
     * 去掉小数点后.0字母
     *
     * @param s
     * @return
     */
    public static String removeDecimalSuffix(String s) {
        // Only a trailing ".0" is cut, so "12.0" becomes "12", while "12.50" and "12.05" are
        // returned unchanged; null and empty input are returned as given.
        if (!TextUtils.isEmpty(s)) {
            if (s.endsWith(".0")) {
                s = s.substring(0, s.length() - 2);
            }
        }
        return s;
    }

    /**
     * 截取字符串
     *
     * @param s
     * @return
     */
    public static String truncateWithEllipsis(String s) {
        // Strings longer than 6 characters keep their first 5 and gain "...", so "abcdefg" becomes
        // "abcde..."; strings of 6 or fewer come back as is, and a null s throws
        // NullPointerException.
        return s.length() > 6 ? s.substring(0, 5) + "..." : s;
    }


    /**
     * 展示数字大小
     *
     * @param count 数字
     * @return
     */
    public static String formatCount(int count) {
        // Above 99999999 the result is fixed; from 10000 up the count is divided by 10000 into a
        // float and printed with two decimals. For example 12345 gives "1.23" and then "1.23万",
        // and 99999999 rounds to "10000.00" and gives "10000万".
        if (count > 99999999) {
            return "1亿+";
        } else if (count > 9999) {
            String s = String.format("%.2f", (float) (count * 1.0 / 10000));
            char c = s.charAt(s.length() - 1);
            // Trailing zeros and then a bare point are dropped, but only while the text still
            // holds a '.'. For example 20000 gives "2.00", then "2.0", then "2.", then "2", and
            // 15000 gives "1.5".
            while (s.contains(".") && (c == '0' || c == '.')) {
                s = s.substring(0, s.length() - 1);
                c = s.charAt(s.length() - 1);
            }
            s = s + "万";
            return s;
        } else {
            return count + "";
        }
    }


    public static String padTwoDigits(int value) {
        // Values below 10 get a leading "0", so 5 becomes "05" and 12 stays "12".
        return value < 10 ? "0" + value : value + "";
    }

    /**
     * 判断网络状态
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        // The result is false for a null context, a missing ConnectivityManager, no active
        // network, or a network that is not both available and connected.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null && info.isAvailable() && info.isConnected()) {
                    available = true;
                }
            }
        }
        return available;
    }

    public static Toast toast = null;

    public static void showToast(Context context, String text) {
        // The first call's context creates the one Toast; later calls only swap its text, so a new
        // toast replaces the one showing instead of queuing.
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 随机生成颜色
     *
     * @return
     */
    public static int parseColorWithRandomAlpha(String prefix) {
        Random rand = new Random();
        // nextInt(255) yields 0 to 254, so no channel reaches 255.
        int[] arrColor = new int[]{rand.nextInt(255), rand.nextInt(255), rand.nextInt(255)};
        int color = Color.parseColor("#66ff0000");
        try {
            // two hex digits per channel
            String r = String.format("%02x", arrColor[0]), g = String.format("%02x", arrColor[1]),
                    b = String.format("%02x", arrColor[2]);
            try {
                // A two-hex-digit prefix gives the #AARRGGBB form, so the prefix becomes alpha. A
                // prefix that makes the string unparseable leaves the fallback color parsed above.
                color = Color.parseColor(String.format("#%s%s%s%s", prefix, r, g, b));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }


    public static String emptyIfNull(String value) {
        if (value == null) return "";
        // Any value containing "null" in any letter case is emptied, so "Nullable" also returns
        // "".
        if (value.toLowerCase().contains("null")) return "";
        return value;
    }

}
