/*
 * Decodes an image through the subclass's decode hook, in two passes when both limits are
 * positive: the first reads only dimensions, and the second decodes with a sample size from
 * ImageSampler to reduce memory.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class SampledBitmapLoader {

  public final Bitmap load(final Object src, final int maxWidth, final int maxHeight) {
    final BitmapFactory.Options options = new BitmapFactory.Options();

    // A zero or negative limit makes this false, so a single full-size decode runs.
    options.inJustDecodeBounds = maxWidth > 0 && maxHeight > 0;
    options.inPreferredConfig = Bitmap.Config.RGB_565;

    Bitmap bitmap = decode(src, options);

    // Without a target size the first decode already produced the full bitmap
    if (!options.inJustDecodeBounds) {
      return bitmap;
    }

    options.inSampleSize = ImageSampler.INSTANCE.calculateInSampleSize(options, maxWidth, maxHeight);
    options.inJustDecodeBounds = false;

    bitmap = decode(src, options);

    return bitmap;
  }

  public abstract Bitmap decode(final Object src, final BitmapFactory.Options options);
}
