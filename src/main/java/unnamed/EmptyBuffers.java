/*
 * Returns a new zero-capacity heap ByteBuffer on every call.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBuffers {

  public static ByteBuffer emptyBuffer() {
    return ByteBuffer.allocate(0);
  }
}
