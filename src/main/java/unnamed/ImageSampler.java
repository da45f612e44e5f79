/*
 * Computes a power-of-two decoding downscale factor from the bounds in BitmapFactory.Options and a
 * requested width and height.
 */
package unnamed;

import android.graphics.BitmapFactory;

import kotlin.Pair;

public final class ImageSampler {
    public static final ImageSampler INSTANCE = new ImageSampler();

    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        Pair component1 = PairUtils.pairOf(options.outHeight, options.outWidth);
        int i = ((Number) component1.component1()).intValue();
        int i2 = ((Number) component1.component2()).intValue();
        int inSampleSize = 1;
        // A requested size of zero or less, or an image that already fits, returns 1.
        if (reqHeight > 0 && reqWidth > 0 && (i > reqHeight || i2 > reqWidth)) {
            int halfHeight = i / 2;
            int halfWidth = i2 / 2;
            // Example: 4000x3000 (height x width) requested at 1000x1000 gives halves 2000 and
            // 1500. At factor 2 the width check fails (750 < 1000), so the result is 2.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
