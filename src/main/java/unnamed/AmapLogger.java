/*
 * Static logging helper. It reads stored switches from the "pref" preferences, sets up a shared
 * LogManager found by the core SDK info string, and then sends each message both to that manager
 * and to every registered callback. initSdk should run first, because it sets sdkInfo and every
 * later LogRecord carries that value. The callback list is copy-on-write, so adding or removing a
 * callback while a dispatch loop runs does not disturb that loop. Every method catches any
 * Throwable and prints its stack trace, so a logging failure never reaches the caller.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.ILogCallback;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.SPUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public abstract class AmapLogger {

    public static String sdkInfo = "";
    public static final List<ILogCallback> logCallbacks = new CopyOnWriteArrayList<>();

    public static void initSdk(Context context){
        try {
            // Each switch defaults to false when its key is missing. The four values are passed to
            // configure below in this same order.
            boolean exceptionEnabled = SPUtil.getPrefsBoolean(context, "pref", "exception", false);
            boolean iguEnabled = SPUtil.getPrefsBoolean(context, "pref", "igu", false);
            boolean iwEnabled = SPUtil.getPrefsBoolean(context, "pref", "iw", false);
            boolean iuEnabled = SPUtil.getPrefsBoolean(context, "pref", "iu", false);
            SPUtil.getPrefsBoolean(context, "pref", "fu", false);
            LogManager.getInstance(CoreUtil.getSDKInfo()).init(context);
            LogManager.getInstance(CoreUtil.getSDKInfo()).configure(exceptionEnabled, iguEnabled, iwEnabled, iuEnabled, null);
            // sdkInfo is assigned last, so if any earlier step throws, it keeps its previous
            // value, which is the empty string on a first call.
            sdkInfo = ContextUtil.readSdkInfo(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Duplicates are ignored. contains compares with equals, so a callback equal to one already
     * registered is not added again.
     */
    public static void addLogCallback(ILogCallback callback) {
        if(logCallbacks.contains(callback)) {
            return;
        }
        logCallbacks.add(callback);
    }

    public static void removeLogCallback(ILogCallback callback) {
        logCallbacks.remove(callback);
    }

    /**
     * Wraps the text in a JSON object under "content" and reports it as an info record tagged with
     * sdkInfo. Callbacks get the raw text and the current time in milliseconds, not the JSON.
     * Reporting and dispatch share one try block, so a failure while reporting skips every
     * callback.
     */
    public static void logInfo(String content){
        try {
            JSONObject reportJson = new JSONObject();
            reportJson.put("content", content);
            LogManager.getInstance(CoreUtil.getSDKInfo()).report(LogRecord.createInfo(sdkInfo,reportJson.toString()));
            for(ILogCallback callback : logCallbacks) {
            	// Null entries are skipped. A callback that throws stops delivery to the callbacks
            	// after it.
            	if(callback != null) {
            		callback.onLogCallback(content, System.currentTimeMillis());
            	}
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Works like logInfo but builds the record with createWarn. Callbacks cannot tell the two
     * levels apart, because they receive only the text and a timestamp.
     */
    public static void logWarn(String content){
        try {
            JSONObject reportJson = new JSONObject();
            reportJson.put("content", content);
            LogManager.getInstance(CoreUtil.getSDKInfo()).report(LogRecord.createWarn(sdkInfo,reportJson.toString()));
            for(ILogCallback callback : logCallbacks) {
            	if(callback != null) {
            		callback.onLogCallback(content, System.currentTimeMillis());
            	}
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
