/*
 * Frame base whose opcode is fixed at construction and whose validate accepts every frame without
 * throwing.
 */
package unnamed;

import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;

public abstract class OpcodeFrame extends DataFrameBase {
    public OpcodeFrame(Opcode opcode) {
        super(opcode);
    }

    @Override
    public void validate() throws InvalidDataException {
    }
}
