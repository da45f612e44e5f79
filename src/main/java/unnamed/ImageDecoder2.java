/*
 * A decoder contract: canDecode screens a source and options, and decode returns a PoolObject of
 * the requested width and height.
 */
package unnamed;

import java.io.IOException;

public interface ImageDecoder2 {

    boolean canDecode(Object source, Options options) throws IOException;

    PoolObject decode(Object source, int width, int height, Options options) throws IOException;
}
