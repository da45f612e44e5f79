/*
 * Bitmap transformation that scales an image to fit inside the requested size by delegating to
 * BitmapTransforms.fitCenter. Every instance is interchangeable: equals matches any
 * FitCenterTransformation, hashCode is a constant, and the disk cache key is a fixed byte id, so
 * cached results are shared between instances.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BitmapTransformation {
    /**
     * Fixed id written into the disk cache key; encoding it with CacheKey.CHARSET gives the same
     * bytes on every run.
     */
    public static final byte[] FIT_CENTER_ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {

        return BitmapTransforms.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        // Constant because all instances are equal, which keeps it consistent with equals.
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(FIT_CENTER_ID);
    }
}
