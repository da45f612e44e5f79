/*
 * Decoder that turns an ImageDecoder.Source into a pooled bitmap resource. The generic handles and
 * decode entry points cast their Object source and delegate to typed methods. Decoding passes the
 * target width, height and options to a HeaderSizeListener, and wraps the result with this
 * instance's bitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class SourceBitmapDecoder implements SourceDecoder {
    public final BitmapStore bitmapPool = new DefaultBitmapStore();

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        // A source of any other type throws ClassCastException here instead of returning false.
        return handlesSource((ImageDecoder.Source) source, options);
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }

    public DecodedResource decodeSource(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new HeaderSizeListener(width, height, options));
        // Priority 2 is Log.VERBOSE, so the message string is built only when verbose logging is
        // enabled for this tag.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            // Compares the decoded size with the requested one, for example "Decoded [400x300] for
            // [800x600]".
            Log.v("BitmapImageDecoder", "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
        }

        return new PooledBitmap(bitmap, this.bitmapPool);
    }

    public boolean handlesSource(ImageDecoder.Source source, DecodeOptions options) {
        // Accepts every source, whatever the options.
        return true;
    }
}
