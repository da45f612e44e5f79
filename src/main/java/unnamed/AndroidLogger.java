/*
 * Implements Logger6 by writing each call to android.util.Log. Calling getClass() on the tag, and
 * on the message except in logError, throws NullPointerException for a null argument before
 * anything is logged.
 */
package unnamed;

import android.util.Log;

public final class AndroidLogger implements Logger6 {

    @Override
    public void logDebug(String tag, String msg) {
        tag.getClass();
        msg.getClass();
        Log.d(tag, msg);
    }

    @Override
    public void logInfo(String tag, String msg) {
        tag.getClass();
        msg.getClass();
        Log.w(tag, msg);
    }

    @Override
    public void logError(String tag, String msg, Throwable tr) {
        tag.getClass();
        Log.e(tag, msg, tr);
    }

    @Override
    public void logWarn(String tag, String msg) {
        tag.getClass();
        msg.getClass();
        Log.i(tag, msg);
    }
}
