/*
 * Implements the unzip callback and only holds a WebPageView as its delegate.
 */
package unnamed;

public final class CallbackHolder implements Unzipper.UnzipCallback {
    public final WebPageView delegate;
    public CallbackHolder(WebPageView view) {
        delegate = view;
    }
}
