/*
 * WebSocket text frame whose validate runs the base frame checks first, then rejects a payload
 * that is not valid UTF-8 with close code 1007, the standard code for inconsistent payload data.
 */
package unnamed;

import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;

/**
 * Text frame whose payload must be valid UTF-8.
 */
public class Utf8TextFrame extends OpcodeFrame {

	public Utf8TextFrame() {
		super(Opcode.TEXT);
	}

	@Override
	public void validate() throws InvalidDataException {
		super.validate();
		if (!Utf8Validator.isValidUtf8(getPayloadData())) {
			throw new InvalidDataException(1007, "Received text is no valid utf8 string!");
		}
	}
}
