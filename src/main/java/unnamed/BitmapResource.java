/*
 * Wraps a non-null Bitmap together with the BitmapPool it came from. Its size is the bitmap's byte
 * count, and recycle returns the bitmap to that pool instead of dropping it.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapResource implements PoolObject, Initializable {

    public final BitmapPool bitmapPool;
    public final Bitmap bitmap;

    /**
     * A null bitmap gives null instead of the exception the constructor would throw.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = Preconditions.checkNotNullWithMessage(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNullWithMessage(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public Class getType() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return BitmapUtil.getByteSize(bitmap);
    }

    @Override
    public void initialize() {
        bitmap.prepareToDraw();
    }

    /**
     * After this call the pool owns the bitmap, so holders must not use get() again.
     */
    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }

}
