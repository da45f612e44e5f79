/*
 * Chrome client that shows page alerts as a snackbar over the WebView and leaves confirm and
 * prompt dialogs to the base class. init must run first, because it stores the activity that
 * showMessage needs.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

public class WebDialogChromeClient extends WebChromeBase {

    public LayoutInflater inflater;
    public Activity activity = null;
    public WebFragmentHost host;

    @Override
    public void init(WebFragmentHost v, Activity activity) {
        super.init(v,activity);
        this.activity = activity;
        this.host = v;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onJsAlert(WebView view, String url, String message) {
        showMessage(view,message);
    }

    @Override
    public void onJsConfirm(WebView view, String url, String message, JsResult result) {
        super.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onJsPrompt(WebView view, String url, String message,
                           String defaultValue, JsPromptResult result) {

        super.onJsPrompt(view, url, message, defaultValue, result);
    }

    public final void showMessage(WebView view, String message)
    {
        // Before init, or once the activity is finishing, the message is dropped.
        if(activity == null || activity.isFinishing())
            return;
        // Any exception from showing the snackbar is swallowed; its stack trace prints only when
        // AgentWebLogger reports debug mode.
        try {
            SnackbarUtils.show(view, message, -1, -1, activity.getResources().getColor(ColorIds.black), null, -1, null);
        } catch (Throwable ex) {
            if (AgentWebLogger.isDebug()) {
                ex.printStackTrace();
            }
        }
    }
}
