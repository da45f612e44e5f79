/*
 * Writes messages to the Android log at info level under the tag "authErrLog", framed by separator
 * lines of 80 '=' characters. Every method sends its lines through logLine, which drops null text;
 * logBoxed wraps text into '|'-bordered rows as wide as the separator, and logWithContext uses it
 * to show the app key when a context is given.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.xdoodoo.R;

/** 错误日志 **/
public abstract class AuthErrLog {
    public static String SEPARATOR;

    static {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 80; i++) {
            sb.append("=");
        }
        SEPARATOR = sb.toString();
    }

    /**
     * 在分隔线之间输出资源文本
     */
    static public void logColorBanner() {
        String msg = ResUtils.getString(R.color.fuchsia);

        AuthErrLog.logLine(SEPARATOR);
        AuthErrLog.logLine(msg);
        AuthErrLog.logLine(SEPARATOR);
    }

    public static void logWithContext(Context context, String msg) {
        AuthErrLog.logLine(SEPARATOR);
        if(context != null) AuthErrLog.logBoxed("key:" + AppKeyUtils.getAppKey(context));
        AuthErrLog.logLine(msg);
        AuthErrLog.logLine(SEPARATOR);
    }

    /**
     * 打印Log
     */
    static public void logLine(String msg) {
        if (msg != null) Log.i("authErrLog", msg);
    }

    static public void logBlock(String msg) {
        logLine(SEPARATOR);
        logLine(msg);
        logLine(SEPARATOR);
    }

    static public void logBoxed(String msg) {
        // Text under 78 characters is padded to 78 so each row is 80 wide like SEPARATOR; for
        // example, "abc" gets 75 spaces. Longer text prints its first 78 characters and recurses
        // on the rest, so text of exactly 78 ends with a blank bordered row. A null msg throws
        // NullPointerException.
        if (msg.length() < 78) {
            StringBuilder sb = new StringBuilder("|");
            sb.append(msg);
            for (int i = 0; i < (78 - msg.length()); i++) {
                sb.append(" ");
            }
            sb.append("|");
            AuthErrLog.logLine(sb.toString());
        } else {
            AuthErrLog.logLine("|" + msg.substring(0, 78) + "|");
            AuthErrLog.logBoxed(msg.substring(78));
        }
    }
}
