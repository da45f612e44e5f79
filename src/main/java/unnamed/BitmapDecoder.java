/*
 * Adapts the downsampler to the generic decoder interface for ByteBuffer sources. canDecode and
 * decode cast their source to ByteBuffer and pass it on, so any other source type throws
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class BitmapDecoder implements ImageDecoder2 {
  public final com.bumptech.glide.load.resource.bitmap.a downsampler;

  public BitmapDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public boolean canDecode(Object source, LoadOptions options) {
    return handles((ByteBuffer) source, options);
  }

  @Override
  public PoolObject decode(Object source, int width, int height, LoadOptions options)
      throws IOException {
    return decodeBitmap((ByteBuffer) source, width, height, options);
  }

  public PoolObject decodeBitmap(ByteBuffer buffer, int targetWidth, int targetHeight,
      LoadOptions options) throws IOException {
    // Width, height and options are forwarded as given; the returned object comes entirely from
    // the downsampler.
    return downsampler.g(buffer, targetWidth, targetHeight, options);
  }

  public boolean handles(ByteBuffer buffer, LoadOptions options) {
    return downsampler.q(buffer);
  }
}
