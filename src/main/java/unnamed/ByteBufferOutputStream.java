/*
 * OutputStream that writes straight into a caller-supplied ByteBuffer at its current position; a
 * write past the remaining space throws BufferOverflowException from put.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

/** 输出流，将写入的数据存入ByteBuffer中。 */
public class ByteBufferOutputStream extends OutputStream {

  public final ByteBuffer buffer;

  public ByteBufferOutputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void write(int b) {
    buffer.put((byte) b);
  }

  @Override
  public void write(byte[] b, int offset, int count) {
    buffer.put(b, offset, count);
  }
}
