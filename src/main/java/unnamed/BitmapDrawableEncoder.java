package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * An {@link EncodeStrategyResolver} that wraps an {@link EncodeStrategyResolver} for
 * {@link android.graphics.Bitmap}s and converts {@link
 * android.graphics.drawable.BitmapDrawable}s into {@link android.graphics.Bitmap}s and then passes
 * them to the given encoder.
 */
public class BitmapDrawableEncoder implements EncodeStrategyResolver {
  public final EncodeStrategyResolver encoder;
  public final BitmapPool bitmapPool;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, EncodeStrategyResolver encoder) {
    this.bitmapPool = bitmapPool;
    this.encoder = encoder;
  }

  @Override
  public boolean handle(Object data, File file, LoadOptions options) {
    // data must be a PoolObject whose get() holds a BitmapDrawable, or the casts throw
    // ClassCastException.
    return encodeBitmap((PoolObject) data, file, options);
  }

  @Override
  public EncodeStrategy getEncodeStrategy(LoadOptions options) {
    // Uses the wrapped encoder's strategy so it matches the Bitmap encoding done in handle.
    return encoder.getEncodeStrategy(options);
  }

  public boolean encodeBitmap(PoolObject data, File file, LoadOptions options) {
    Bitmap bitmap = ((BitmapDrawable) data.get()).getBitmap();
    // The wrapped encoder expects a Bitmap resource, so the drawable's bitmap is wrapped with the
    // pool first.
    BitmapResource resource = new BitmapResource(bitmap, bitmapPool);

    return encoder.handle(resource, file, options);
  }

}
