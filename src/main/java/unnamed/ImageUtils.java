/*
 * Captures a view into a bitmap and saves it as a PNG, and separately shrinks a bitmap into a
 * square JPEG byte array under a size limit. saveViewScreenshot draws the view and hands the
 * bitmap to saveBitmap, which writes it under external storage, falls back to the app's external
 * files directory, and reports through the static callback. compressToLimit scales the longest
 * side to 500 pixels, pads to a white square with fillToSquare, then lowers JPEG quality until the
 * bytes fit. compressToLimit and fillToSquare recycle the bitmap passed in.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ImageUtils {
    /**
     * Shared across calls: saveViewScreenshot stores its callback here and saveBitmap reports
     * through it. If saveBitmap is called on its own, it uses whichever callback was stored last,
     * and it throws NullPointerException when reporting if none was stored.
     */
    public static ResultCallback4 callback;


    /**
     * 保存屏幕截图
     */
    public static void saveViewScreenshot(Context context, View view, ResultCallback4 saveCallback) {
        callback = saveCallback;
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only WRITE_EXTERNAL_STORAGE is checked. When it is missing, both storage permissions are
        // requested with request code 1, and the cast requires context to be an Activity.
        // requestPermissions returns at once, so the capture and save below run in this same call
        // whatever the user answers.
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(((Activity) context), permissions, 1);
        }
        // A view that has not been laid out has width or height 0, and createBitmap throws for
        // that; otherwise the view is drawn at its own size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // 获取当前日期，用于生成文件名
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name has one-second resolution, so two saves in the same second get the same name
        // and the later one replaces the earlier. The 1x scale below makes newBitmap a same-size
        // copy of bitmap.
        String currentDate = dateFormat.format(new Date());
        // 创建一个Matrix对象，用于保存缩放矩阵
        Matrix matrix = new Matrix();
        // 设置缩放比例
        matrix.postScale(1f, 1f);
        // 创建缩放后的新Bitmap对象
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // 保存
        saveBitmap(context, newBitmap, currentDate + ".PNG");
    }

    /**
     * 保存图片
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String bitName) {
        String fileName;
        File file;
        boolean success = false;
        // Target is <external storage>/Pictures/<package name>/<bitName>. The mkdirs result is not
        // checked, so a directory that cannot be made shows up as an IOException from
        // createNewFile below.
        fileName = Environment.getExternalStorageDirectory() + "/Pictures/" + context.getPackageName() + "/";
        // 创建目录
        File parentFile = new File(fileName);
        parentFile.mkdirs();
        // 创建文件
        fileName = fileName + bitName;
        file = new File(fileName);
        // An existing file of the same name is deleted first so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            // 如果出现异常，就保存到应用专属目录中，目录在Android/data/<包名>/files/Pictures目录
            String rootPath = context.getExternalFilesDir(null).getAbsolutePath();
            // Fallback uses the same relative layout under the app's external files directory; if
            // creating the file there also fails, the callback gets a failure and nothing is
            // written.
            fileName = rootPath + "/Pictures/" + context.getPackageName() + "/";
            // 创建目录
            parentFile = new File(fileName);
            parentFile.mkdirs();
            // 创建文件
            fileName = fileName + bitName;
            file = new File(fileName);
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e.printStackTrace();
                callback.onFailure("保存图片失败");
                return;
            }
        }

        // 使用字节输出流保存图片
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // success becomes true only when compress reports success and flush and close both
            // complete; any exception leaves it false, and the finally block closes the stream.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                fos.close();
                success = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 通知媒体库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
        // The media scanner broadcast above is sent with the final path whether or not the write
        // succeeded; the callback then gets that full path on success, or a failure message
        // otherwise.
        if (success) {
            callback.onSuccess(fileName);
        } else {
            callback.onFailure("保存图片失败");
        }
    }

    /**
     * 图片大小处理（500*500）
     */
    public static byte[] compressToLimit(Bitmap image, int maxKb) {
        if (image == null) {
            // 当Bitmap为空时返回空的byte数组
            return new byte[0];
        }

        // 自动调整到微信规格（最长边500）
        try {
            // Any image not exactly 500x500 is scaled so its longest side is 500, keeping aspect
            // ratio and truncating the other side: 1000x600 gives ratio 0.5 and 500x300, while
            // 200x300 is enlarged about 1.667 times to 333x500. If scaling throws, the original
            // goes on unscaled.
            if (image.getWidth() != 500 || image.getHeight() != 500) {
                float ratio = 500f / Math.max(image.getWidth(), image.getHeight());
                int newWidth = (int) (image.getWidth() * ratio);
                int newHeight = (int) (image.getHeight() * ratio);

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
                if (scaledBitmap != image && !image.isRecycled()) {
                    image.recycle();
                }
                image = scaledBitmap;

                Log.d("ImageUtils", "resize to WeChat standard: " + newWidth + "x" + newHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 填充为正方形
        image = fillToSquare(image);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int length = maxKb * 1024;
            Log.d("", "bmpToByteArray: length" + length); // 输出目标大小的日志
            Log.d("", "bmpToByteArrayOrigin: length" + baos.toByteArray().length); // 输出原始压缩后大小的日志
            // The loop re-encodes at quality 100, 90 and so on down to 20, stopping as soon as the
            // bytes fit within maxKb*1024 (maxKb 32 means 32768 bytes). It also exits once options
            // reaches 10, so the result can still exceed the limit.
            int options = 100;

            // 循环调整图片质量，使其小于指定大小
            while (baos.toByteArray().length > length && (options != 10)) {
                Log.d("", "bmpToByteArray: Inlength" + baos.toByteArray().length); // 输出压缩过程中的日志
                baos.reset();
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }

            Log.d("", "bmpToByteArrayResult: length" + baos.toByteArray().length); // 输出最终的结果日志

            return baos.toByteArray();
        } finally {
            // Recycles the square made by fillToSquare even if compress throws; the caller's
            // bitmap was already recycled along the way, so callers must not use it after this
            // call.
            image.recycle();
        }
    }


    /**
     * 将 Bitmap 填充为正方形（白底居中）
     *
     * @param bitmap 原始图片
     * @return 正方形图片（白底居中）
     */
    public static Bitmap fillToSquare(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // 如果已是正方形，直接将原图绘制到白底上
        if (originalWidth == originalHeight) {
            // Even a square input is copied onto a new white canvas, so transparent pixels come
            // out white and a new bitmap is returned in both branches.
            int size = originalWidth;
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            Log.d("ImageUtils", "fillToSquareBitmap: 原图已是正方形 " + size + "x" + size);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // 释放原 Bitmap
            if (bitmap != result && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return result;
        }

        // 确定正方形边长（取宽高中较大的）
        int size = Math.max(originalWidth, originalHeight);

        // 创建白色背景的正方形 Bitmap
        Bitmap squareBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(squareBitmap);
        canvas.drawColor(Color.WHITE);

        // 计算居中位置
        int left = (size - originalWidth) / 2;
        // Integer division centres the image: 500x300 gives size 500, left 0 and top 100; 333x500
        // gives left 83, top 0, with the odd pixel of padding on the right.
        int top = (size - originalHeight) / 2;

        // 绘制原图
        canvas.drawBitmap(bitmap, left, top, null);

        Log.d("ImageUtils", "fillToSquareBitmap: " + originalWidth + "x" + originalHeight
                + " -> " + size + "x" + size);

        // 释放原 Bitmap
        if (bitmap != squareBitmap && !bitmap.isRecycled()) {
            // The source is recycled after drawing, so callers must not use it afterwards.
            bitmap.recycle();
        }

        return squareBitmap;
    }
}
