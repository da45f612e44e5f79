/*
 * A chrome client that forwards to a delegate and can refer to a parent wrapper.
 */
package unnamed;

import android.webkit.WebChromeClient;

public abstract class ChromeClientWrapper extends DelegatingWebChromeClient {

    public ChromeClientWrapper parentClient;

    public ChromeClientWrapper() {
        super(null);
    }

    /**
     * Final, so subclasses cannot change how the delegate is set.
     */
    @Override
    public final void setDelegate(WebChromeClient delegate) {
        super.setDelegate(delegate);
    }

    public final ChromeClientWrapper getParentClient() {
        return parentClient;
    }

    public ChromeClientWrapper(WebChromeClient client) {
        super(client);
    }
}
