/*
 * Exposes a JavaScript-callable upload action for a web page. When the page calls uploadFile, the
 * bridge opens a file chooser through SnackbarUtils using the held activity and web component. The
 * chosen result comes back through a Handler callback and is dispatched to the page as the
 * "uploadFileResult" event. Both references are weak, so the bridge does not keep the activity or
 * web component alive, and calls made after either is collected do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import java.lang.ref.WeakReference;

public class FileUploadBridge {
 

    public WeakReference<AgentWeb> webRef = null;
    public WeakReference<Activity> activityRef = null;
    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    public String tag = this.getClass().getSimpleName();
 

    public FileUploadBridge(AgentWeb agentWeb, Activity activity) {
            webRef = new WeakReference<AgentWeb>(agentWeb);
            activityRef = new WeakReference<Activity>(activity);
    }


    

    @JavascriptInterface
    public void uploadFile(String imgType) {
        AgentWebLogger.logInfo(tag, imgType + "  " + activityRef.get() + "  " + webRef.get());
        // Both weak references must still resolve; otherwise the request is only logged and
        // dropped.
        if (activityRef.get() != null && webRef.get() != null) {
            SnackbarUtils.chooseFile(
                    activityRef.get(), 
                    webRef.get().q().c(),
                    null,
                    null,
                    webRef.get().o(),
                    null,
                    imgType,
                    new Handler.Callback() {
                       @Override
                       public boolean handleMessage(Message msg) {
 
                    //上传结果返回给JS     
 
                    if (webRef.get() != null) {
                        // Only a String payload is forwarded; any other message object is sent to
                        // the page as null. The callback returns true to mark the message handled.
                        webRef.get().m().dispatch("uploadFileResult", (String) (msg.obj instanceof String ? msg.obj : null));
                    }
                            return true;
                        }
                    }
            );
        }
    }
    @JavascriptInterface
    public void uploadFile() {
    	// The wildcard type accepts any file kind when the page gives no type.
    	uploadFile("*/*");
    }
 
 
}
