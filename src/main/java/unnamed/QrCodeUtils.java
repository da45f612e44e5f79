/*
 * Builds square black-and-white QR code bitmaps with ZXing. Each variant encodes the text as UTF-8
 * with a one-module margin, copies the BitMatrix into an ARGB pixel array and loads that array
 * into a new Bitmap. The logo variant also scales a bitmap and paints it over a centered square.
 * logoSize is static and is rewritten by every logo call, so it always holds the value set by the
 * most recent call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public abstract class QrCodeUtils {

    /**
     * Half the side of the logo square, in pixels. createQrCodeWithLogoSize overwrites it with
     * qrCodeSize / 8 before using it, so the default of 50 only lasts until the first logo call.
     */
    public static int logoSize = 50;//logo尺寸

    /**
     * 使用默认长、宽
     */
    public static Bitmap createQrCode(String url) {
        return createQrCodeWithSize(url, 500);
    }

    /**
     * 仅使用长、宽
     */
    public static Bitmap createQrCodeWithSize(String url, int qrCodeSize) {
        // Only WriterException is caught, and the caller then gets null. Other runtime exceptions
        // raised during encoding still propagate.
        try {
            Hashtable hashtable = new Hashtable();//编码设置
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H can recover about 30% of damaged codewords, which is what lets the logo
            // variant cover the center and still leave the code readable.
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 1);
            //编码
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hashtable);

            // Pixels are stored row by row, so pixel (x, y) sits at y * qrCodeSize + x. For
            // example, with a size of 500 the pixel (3, 2) lands at index 1003.
            int[] pixelArray = new int[qrCodeSize * qrCodeSize];//记录所有像素的数组
            for (int y = 0; y < qrCodeSize; y++) {
                for (int x = 0; x < qrCodeSize; x++) {
                    //记录像素
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black and clear modules become opaque white;
                        // the alpha byte is ff in both.
                        pixelArray[y * qrCodeSize + x] = 0xff000000;
                    } else {
                        pixelArray[y * qrCodeSize + x] = 0xffffffff;
                    }
                }
            }

            //更新像素
            Bitmap bitmap = Bitmap.createBitmap(qrCodeSize, qrCodeSize, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array has no padding between rows.
            bitmap.setPixels(pixelArray, 0, qrCodeSize, 0, 0, qrCodeSize, qrCodeSize);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用长、宽；使用Logo
     */
    public static Bitmap createQrCodeWithLogoSize(String url, int qrCodeSize, Bitmap logoBmp) {
        try {
            // For a side of 500, logoSize becomes 62, so the logo window covers x and y from 189
            // to 311 around the center at 250.
            logoSize = qrCodeSize / 8;
            Hashtable hashtable = new Hashtable();//编码设置
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 1);
            //编码
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hashtable);

            int bitMatrixWidth = bitMatrix.getWidth();
            int bitMatrixHeight = bitMatrix.getHeight();
            int bitMatrixHalfWidth = bitMatrixWidth / 2;
            int bitMatrixHalfHeight = bitMatrixHeight / 2;

            //缩放logo
            Matrix m = new Matrix();
            // The scale factors make the logo 2 * logoSize pixels on each side. For example, a
            // 248-pixel logo with logoSize 62 gets 124 / 248 = 0.5. A non-square logo is stretched
            // to a square.
            float sx = (float) 2 * logoSize / logoBmp.getWidth();
            float sy = (float) 2 * logoSize / logoBmp.getHeight();
            m.setScale(sx, sy);
            // Returns a resized copy of the logo. Passing false for the filter argument turns off
            // bilinear filtering.
            logoBmp = Bitmap.createBitmap(logoBmp, 0, 0, logoBmp.getWidth(), logoBmp.getHeight(), m, false);

            int[] pixelArray = new int[qrCodeSize * qrCodeSize];//记录所有像素的数组
            for (int y = 0; y < qrCodeSize; y++) {
                for (int x = 0; x < qrCodeSize; x++) {
                    // The strict comparisons keep the window one pixel short of 2 * logoSize, so
                    // logo coordinates run from 1 upward and stay inside the scaled bitmap. For
                    // example, x = 189 maps to 189 - 250 + 62 = 1.
                    if (x > (bitMatrixHalfWidth - logoSize) && x < (bitMatrixHalfWidth + logoSize)
                            && y > (bitMatrixHalfHeight - logoSize) && y < (bitMatrixHalfHeight + logoSize)) {
                        //在正中央留出Logo区域
                        pixelArray[y * bitMatrixWidth + x] = logoBmp.getPixel(x - bitMatrixHalfWidth + logoSize, y - bitMatrixHalfHeight + logoSize);
                    } else {
                        //记录像素
                        if (bitMatrix.get(x, y)) {
                            pixelArray[y * qrCodeSize + x] = 0xff000000;
                        } else {
                            pixelArray[y * qrCodeSize + x] = 0xffffffff;
                        }
                    }
                }
            }

            //更新像素
            Bitmap bitmap = Bitmap.createBitmap(qrCodeSize, qrCodeSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixelArray, 0, qrCodeSize, 0, 0, qrCodeSize, qrCodeSize);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 仅使用Logo
     */
    public static Bitmap createQrCodeWithLogo(String url, Bitmap logoBitmap) {
        // A 500-pixel side makes logoSize 62.
        return createQrCodeWithLogoSize(url, 500, logoBitmap);
    }
}
