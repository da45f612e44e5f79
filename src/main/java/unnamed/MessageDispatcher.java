/*
 * Forwards only messages of type 4117, cast to EnhanceDataMessage, to the callback through
 * ThreadHelper.post, so delivery is queued rather than run inline. Null and other types are
 * silently dropped, and a null callback is logged.
 */
package unnamed;

public class MessageDispatcher {
    public final String TAG = MessageDispatcher.class.getSimpleName();

    public void dispatchCallback(RouteTarget messageBase, final MessageCallback messageCallback) {
        if (messageBase == null || messageBase.getType() != 4117) {
            return;
        }
        final EnhanceDataMessage enhanceDataMessage = (EnhanceDataMessage) messageBase;
        if (messageCallback != null) {
            ThreadHelper.post(new Runnable() {
                @Override
                public final void run() {
                    messageCallback.onMessage(enhanceDataMessage);
                }
            });
        } else {
            McsLog.errorWithTag(this.TAG, "Callback does not support enhanced messages");
        }
    }
}
