/*
 * Adapts a ByteBuffer to ImageDecoder2 by wrapping it in an android.graphics.ImageDecoder.Source
 * and delegating to SourceBitmapDecoder. canDecode accepts every buffer, so an unreadable format
 * shows up only as an IOException from decode.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ImageDecoder2<ByteBuffer> {
  public final SourceBitmapDecoder decoder = new SourceBitmapDecoder();

  @Override
  public boolean canDecode(ByteBuffer source, LoadOptions options) {
    return acceptsBuffer(source, options);
  }

  @Override
  public PoolObject decode(
     ByteBuffer source, int width, int height, LoadOptions options) throws IOException {
    return decodeBuffer(source, width, height, options);
  }

  public PoolObject decodeBuffer(
     ByteBuffer buffer, int width, int height, LoadOptions options) throws IOException {
    PoolObject bitmapObject;
    // ImageDecoder.createSource needs API level 28 or higher.
    ImageDecoder.Source source = ImageDecoder.createSource(buffer);
    bitmapObject = decoder.decodeSource(source, width, height, options);
    return bitmapObject;
  }

  public boolean acceptsBuffer(ByteBuffer buffer, LoadOptions options) {
      return true;
  }
}
