/*
 * Decodes animated WebP images for an image-loading pipeline through
 * android.graphics.ImageDecoder, with one entry point for ByteBuffer input and one for InputStream
 * input. Each of the two nested decoders wraps an AnimatedWebpDecoder. Its handles() method
 * compares the image type worked out from the configured parsers and array pool with
 * ANIMATED_WEBP. Its decode() method turns the input into an ImageDecoder.Source and lets the
 * wrapped decoder decode it. Decoding succeeds only when the platform returns an
 * AnimatedImageDrawable, which is wrapped as an AnimatedDrawableResource that estimates its size
 * and stops the animation on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated WebP images using {@link ImageDecoder}.
 */
public final class AnimatedWebpDecoder {

  public final List parsers;
  public final ObjectStore arrayPool;

  /**
   * Each factory call builds a new AnimatedWebpDecoder, so each returned decoder holds its own
   * reference to the given parsers and pool.
   */
  public static ImageDecoder2 buildByteBufferDecoder(
      List parsers, ObjectStore arrayPool) {
    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  public static ImageDecoder2 buildStreamDecoder(
      List parsers, ObjectStore arrayPool) {
    return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  public AnimatedWebpDecoder(List parsers, ObjectStore arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  @Nullable
  public PoolObject decode(
      ImageDecoder.Source source, int width, int height, Options options)
      throws IOException {
    // The two-argument decodeDrawable takes a header listener, so the DecodeConfig built from the
    // requested width, height and options fills that role for this decode.
    Drawable drawable = ImageDecoder.decodeDrawable(source, new DecodeConfig(width, height, options));
    if (drawable instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
    } else {
      // Any other drawable type is logged and reported as a failed decode by returning null rather
      // than throwing.
      Logger2.warn("Received unexpected drawable type for animated webp, failing: ", drawable);
      return null;
    }
  }

  public boolean isAnimatedWebp(InputStream is) throws IOException {
    // The parsers, the stream and the array pool go to a.f, and the image type it returns decides
    // the answer through the overload below.
    return isAnimatedWebp(com.bumptech.glide.load.a.f(parsers, is, arrayPool));
  }

  public boolean isAnimatedWebp(ByteBuffer byteBuffer) throws IOException {
    return isAnimatedWebp(com.bumptech.glide.load.a.g(parsers, byteBuffer));
  }

  public final boolean isAnimatedWebp(ImageHeaderParser.ImageType imageType) {
    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
  }

  public static final class ByteBufferDecoder implements ImageDecoder2<ByteBuffer> {

    public final AnimatedWebpDecoder delegate;

    public ByteBufferDecoder(AnimatedWebpDecoder delegate) {
      this.delegate = delegate;
    }

    @Override
    public PoolObject decode(
        ByteBuffer source, int width, int height, Options options)
        throws IOException {
      ImageDecoder.Source byteBufferSource = ImageDecoder.createSource(source);
      return delegate.decode(byteBufferSource, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options)
        throws IOException {
      return delegate.isAnimatedWebp(source);
    }
  }

  public static final class StreamDecoder implements ImageDecoder2<InputStream> {
    public final AnimatedWebpDecoder delegate;

    public StreamDecoder(AnimatedWebpDecoder delegate) {
      this.delegate = delegate;
    }

    @Override
    public PoolObject decode(InputStream source, int width, int height,
        Options options) throws IOException {
      // The stream first goes through ByteStreams.buffered, and createSource builds the source
      // from that result rather than from the raw stream.
      ImageDecoder.Source byteBufferSource = ImageDecoder.createSource(ByteStreams.buffered(source));
      return delegate.decode(byteBufferSource, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
      return delegate.isAnimatedWebp(source);
    }
  }

  /** Wraps an {@link AnimatedImageDrawable} as a decoded resource. */
  public static final class AnimatedDrawableResource implements PoolObject<AnimatedImageDrawable> {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public Class getType() {
      // Reports Drawable as the resource type even though get() returns the AnimatedImageDrawable
      // subclass.
      return Drawable.class;
    }

    @Override
    public AnimatedImageDrawable get() {
      return this.drawable;
    }

    @Override
    public int getSize() {
      // Estimates memory as width × height × bytes per ARGB_8888 pixel × 2. If getBytesPerPixel
      // gives 4, a 100×100 drawable comes to 80,000.
      return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight()
          * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public void recycle() {
      // Recycling only halts playback and drops the registered animation callbacks; this resource
      // still holds the drawable.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }
}
