/*
 * A pong control frame; the second constructor echoes a ping frame's payload back.
 */
package unnamed;

import org.java_websocket.enums.Opcode;

public class PongFrame
        extends ControlFrame {
    public PongFrame() {
        super(Opcode.PONG);
    }

    public PongFrame(PingControlFrame pingFrame) {
        super(Opcode.PONG);
        this.setPayload(pingFrame.getPayload());
    }
}
