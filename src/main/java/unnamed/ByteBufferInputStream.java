/*
 * Exposes a ByteBuffer as an InputStream: each read takes bytes from the buffer's current position
 * onward and advances it, returning -1 once nothing remains.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
	public final ByteBuffer buffer;

	public ByteBufferInputStream(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public int available() {
		return buffer.remaining();
	}

	@Override
	public int read(byte[] bytes, int off, int len) {
		if (!buffer.hasRemaining()) {
			return -1;
		} else {
			len = Math.min(len, buffer.remaining());
			buffer.get(bytes, off, len);
			return len;
		}
	}

	@Override
	public int read() {
		// Masking with 0xff maps a negative byte into 0 to 255, so data is never confused with -1.
		return buffer.hasRemaining() ? (buffer.get() & 0xff) : -1;
	}
}
