/*
 * Image transformation that encodes a bitmap resource into bytes with a fixed format and quality
 * and returns them as a byte-array resource; the no-argument constructor uses JPEG at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressTransformation implements ImageTransformation {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapCompressTransformation() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapCompressTransformation(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override // unnamed.ImageTransformation
    public PoolObject transform(PoolObject resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(this.format, this.quality, os);
        // The input is recycled only after compress has written its bytes into the stream.
        resource.recycle();
        ByteArrayResource result = new ByteArrayResource(os.toByteArray());
        return result;
    }
}
