/*
 * Contract for a WebSocket draft. It decides whether handshake and protocol requests are accepted,
 * routes control and data frames, and can be reset or copied.
 */
package unnamed;

import org.java_websocket.exceptions.InvalidFrameException;

public interface WebSocketDraft {

    boolean acceptsHandshakeRequest(String handshakeRequest);

    boolean acceptsProtocolRequest(String protocolRequest);

    String getProtocolName();

    String getHandshakeName();

    void onControlFrame(Framedata frame);

    void onDataFrame(Framedata frame);

    /**
     * A frame that breaks the draft's rules is rejected by throwing InvalidFrameException.
     */
    void processFrame(Framedata frame) throws InvalidFrameException;

    /**
     * Resets internal state.
     */
    void reset();

    @Override
    String toString();

    WebSocketDraft copyInstance();
}
