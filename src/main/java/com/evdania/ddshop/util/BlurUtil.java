/*
 * Shrinks the source by the scale factor, blurs the small copy with a box average over rows and
 * then over columns, and returns that small mutable bitmap. Each pass reads pix and writes out,
 * and out is copied back into pix before the next pass.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs a picture (the anchor's head as the room's background): scaled down, then box-blurred. */
public class BlurUtil {
    /** scale: 1/scale of the size is blurred; radius: the box blur's radius in pixels of the scaled picture. */
    public static Bitmap doBlur(Context context, Bitmap source, int scale, int radius) {
        // scale and both sides are clamped to at least 1. For example, 100x60 at scale 8 gives
        // 12x7, and scale 0 keeps the full size.
        int w = Math.max(1, source.getWidth() / Math.max(1, scale));
        int h = Math.max(1, source.getHeight() / Math.max(1, scale));
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // The radius stays between 1 and half the shorter side. For 12x7 with radius 10, r =
        // min(10, 7/2 = 3) = 3.
        int r = Math.max(1, Math.min(radius, Math.min(w, h) / 2));
        int[] out = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boolean horizontal = pass == 0;
            int lines = horizontal ? h : w, len = horizontal ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    int a = 0, rr = 0, g = 0, b = 0, n = 0;
                    // At the edges the window is cut off and n counts only the pixels inside it,
                    // so the average is not darkened. At i=0 with r=3, k runs 0..3 and n=4.
                    for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                        int c = pix[horizontal ? line * w + k : k * w + line];
                        // The unsigned shift keeps alpha in 0..255; the other channels are masked
                        // to 8 bits.
                        a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                    }
                    out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            // Copying back lets the column pass read the row-blurred values instead of the
            // original ones.
            System.arraycopy(out, 0, pix, 0, pix.length);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
