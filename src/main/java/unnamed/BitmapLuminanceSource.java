/*
 * Adapts an Android Bitmap to ZXing's LuminanceSource by copying its pixels once at construction
 * into a width-by-height byte array, which getMatrix returns directly and getRow slices row by
 * row.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {
    public byte[] pixels;

    public BitmapLuminanceSource(Bitmap image) {
        super(image.getWidth(), image.getHeight());
        int[] pix = new int[image.getWidth() * image.getHeight()];
        pixels = new byte[image.getWidth() * image.getHeight()];
        image.getPixels(pix, 0, getWidth(), 0, 0, getWidth(), getHeight());
        for(int i = 0 ; i < pix.length ; i++){
            // The narrowing cast keeps only the lowest eight bits of each packed ARGB int.
            pixels[i] = (byte) pix[i];
        }
    }

    @Override
    public byte[] getMatrix() {
        return pixels;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // Row y starts at offset y times width; the row array passed in must hold at least width
        // bytes.
        System.arraycopy(pixels, y * getWidth(), row, 0, getWidth());
        return row;
    }
}
