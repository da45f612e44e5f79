/*
 * Wraps an already decoded Bitmap as a PoolObject without touching its pixels. canDecode accepts
 * every bitmap, and decode ignores the requested width, height and options, so the result always
 * has the bitmap's own size.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapResourceDecoder implements ImageDecoder2<Bitmap> {
  public boolean handlesBitmap(Bitmap bitmap, Options options) {
    return true;
  }

  public PoolObject decodeBitmap(Bitmap bitmap, int outWidth, int outHeight,
                                   Options options) {
    return new BitmapResource(bitmap);
  }

  @Override
  public boolean canDecode(Bitmap bitmap, Options options) {
    return handlesBitmap(bitmap, options);
  }

  @Override
  public PoolObject decode(@NonNull Bitmap bitmap, int width, int height, @NonNull Options options) {
    return decodeBitmap(bitmap, width, height, options);
  }

  public static final class BitmapResource implements PoolObject {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Class getType() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      // The reported size comes from the wrapped bitmap itself, not from the width and height
      // passed to decode.
      return Infos.getBitmapSize(bitmap);
    }

    /**
     * recycle does nothing, so releasing this resource leaves the wrapped bitmap unrecycled.
     */
    @Override
    public void recycle() {}
  }
}
