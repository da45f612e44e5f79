/*
 * Stores a push connection client for use as a connection callback.
 */
package unnamed;

public class SourceHolder implements PushServiceConnection.Callback2 {
    public final PushConnectionClient source;

    public SourceHolder(PushConnectionClient source) {
        this.source = source;
    }
}
