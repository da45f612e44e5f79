/*
 * Turns an image URL into JPEG bytes for a WeChat share thumbnail. createWechatThumb loads the
 * image synchronously through Glide. It falls back to the share_logo drawable when the URL is
 * empty, the load fails or times out, or anything throws. bitmapToWechatThumb then centre-crops
 * the bitmap, scales it to 120x120 and lowers JPEG quality until the data fits 32 KB or quality
 * reaches 10. Each stage recycles the bitmap it replaces, and the URL load blocks the calling
 * thread for up to five seconds.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DrawableIds;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 微信分享工具类
 */
public class WechatShareUtils {

    private static final String TAG = "WechatShareUtils";
    
    // 缩略图尺寸
    private static final int THUMB_SIZE = 120;
    
    // 缩略图最大大小 (KB)
    private static final int MAX_THUMB_SIZE_KB = 32;


    /**
     * 从URL加载图片并生成缩略图（使用Glide）
     */
    public static byte[] createWechatThumb(Context context, String imageUrl) {
        // bitmapToWechatThumb never returns null. This method therefore always returns an array,
        // at worst empty when even the logo fallback throws.
        try {
            Bitmap thumbBitmap;
            
            if (TextUtils.isEmpty(imageUrl)) {
                // 使用默认图标
                thumbBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.share_logo);
                Log.d(TAG, "使用默认分享图标");
            } else {
                // 使用Glide加载网络图片
                thumbBitmap = loadBitmapFromUrl(context, imageUrl);
                // A null here covers both a Glide failure and a timeout, because the result slot
                // stays empty in either case.
                if (thumbBitmap == null) {
                    Log.w(TAG, "网络图片加载失败，使用默认图标");
                    thumbBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.share_logo);
                }
            }
            
            return bitmapToWechatThumb(thumbBitmap);
            
        } catch (Exception e) {
            Log.e(TAG, "创建缩略图异常: " + e.getMessage());
            e.printStackTrace();
            // 异常情况下使用默认图标
            try {
                Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.share_logo);
                return bitmapToWechatThumb(defaultBitmap);
            } catch (Exception ex) {
                Log.e(TAG, "使用默认图标也失败: " + ex.getMessage());
                return new byte[0];
            }
        }
    }

    /**
     * 从URL加载Bitmap（使用Glide）
     */
    private static Bitmap loadBitmapFromUrl(Context context, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        
        Log.e(TAG, "Glide加载图片 " + imageUrl);
        
        try {
            // 使用CountDownLatch来同步等待Glide加载结果
            final CountDownLatch latch = new CountDownLatch(1);
            // A one-element array lets the anonymous listener hand the bitmap back, since captured
            // locals must be effectively final.
            final Bitmap[] result = new Bitmap[1];
            
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Log.e(TAG, "Glide加载图片失败: " + (e != null ? e.getMessage() : "未知错误"));
                            latch.countDown();
                            // The latch is released on failure too, so the wait ends at once
                            // instead of running the full five seconds. Returning false leaves
                            // Glide's normal handling in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The copy is taken because clear() below gives Glide's bitmap back to
                            // Glide, and the thumbnail pipeline later recycles its input. The copy
                            // belongs to this code alone.
                            result[0] = resource.copy(Bitmap.Config.ARGB_8888, false);
                            latch.countDown();
                            return false;
                        }
                    })
                    .submit();
            
            // 等待最多5秒
            latch.await(5, TimeUnit.SECONDS);
            // Runs once the wait ends, whether the load finished or timed out, and releases this
            // request's resources in Glide.
            Glide.with(context).clear(futureTarget);
            return result[0];
            
        } catch (Exception e) {
            Log.e(TAG, "Glide加载图片异常: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bitmap转微信缩略图格式
     * 1. 尺寸：120x120
     * 2. 格式：JPG
     * 3. 大小：不超过 32KB
     */
    private static byte[] bitmapToWechatThumb(Bitmap bitmap) {
        // The input bitmap is always recycled before return, by cropToSquare or resizeBitmap when
        // they produce a new bitmap, or by the finally block. Callers must not reuse it.
        if (bitmap == null) {
            Log.e(TAG, "Bitmap为null");
            return new byte[0];
        }
        
        Bitmap thumbBmp = null;
        // The crop runs first, so the resize to 120x120 receives a square and keeps the aspect
        // ratio. A 400x200 source is centre-cropped rather than stretched.
        try {
            // 1. 裁剪成正方形
            thumbBmp = cropToSquare(bitmap);
            
            // 2. 调整尺寸
            thumbBmp = resizeBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE);
            
            // 3. 压缩到允许的大小
            byte[] thumbData = compressBitmap(thumbBmp, MAX_THUMB_SIZE_KB);
            
            Log.d(TAG, String.format("缩略图处理完成: %dx%d, 大小: %.2fKB", 
                thumbBmp.getWidth(), thumbBmp.getHeight(), thumbData.length / 1024.0));
            
            return thumbData;
            
        } catch (Exception e) {
            Log.e(TAG, "Bitmap处理异常: " + e.getMessage());
            e.printStackTrace();
            return new byte[0];
        } finally {
            // 清理资源
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 调整Bitmap尺寸
     */
    private static Bitmap resizeBitmap(Bitmap source, int targetWidth, int targetHeight) {
        // Returns the source itself when it already has the target size; otherwise it returns a
        // filtered, scaled copy and recycles the source. For example, a 500x500 crop becomes
        // 120x120 and the 500x500 bitmap is recycled.
        if (source == null || source.isRecycled()) {
            return null;
        }

        final int width = source.getWidth();
        final int height = source.getHeight();
        
        if (width == targetWidth && height == targetHeight) {
            return source;
        }
        
        Bitmap resized = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        
        // 如果原图和新图不是同一个对象，回收原图
        if (resized != source && !source.isRecycled()) {
            source.recycle();
        }
        
        return resized;
    }

    /**
     * 将Bitmap裁剪为正方形
     */
    private static Bitmap cropToSquare(Bitmap source) {
        // Centre-crops to the shorter side and recycles the source when a new bitmap is made. For
        // example, 400x200 gives size 200, x = 100 and y = 0, keeping columns 100 to 299.
        if (source == null || source.isRecycled()) {
            return null;
        }
        
        final int width = source.getWidth();
        final int height = source.getHeight();
        
        if (width == height) {
            return source;
        }
        
        // 计算正方形的边长
        final int size = Math.min(width, height);
        
        // 计算裁剪的起始位置
        final int x = (width - size) / 2;
        // Integer division leaves any odd remainder on the right or bottom. For example, 401x200
        // gives x = 100, so 100 columns go on the left and 101 on the right.
        final int y = (height - size) / 2;
        
        // 裁剪
        final Bitmap cropped = Bitmap.createBitmap(source, x, y, size, size);
        
        // 如果原图和新图不是同一个对象，回收原图
        if (cropped != source && !source.isRecycled()) {
            source.recycle();
        }
        
        Log.d(TAG, String.format("裁剪成正方形: %dx%d -> %dx%d", width, height, size, size));
        
        return cropped;
    }

    /**
     * 压缩Bitmap到指定大小（KB）
     */
    private static byte[] compressBitmap(Bitmap bitmap, int maxSizeKB) {
        // Encodes at JPEG quality 100, then steps down by 10 while the output is larger than
        // maxSizeKB * 1024 bytes. It stops at quality 10 even if the data is still too big. For
        // example, a limit of 32 KB is 32768 bytes, so a 40000-byte result at quality 100 is
        // re-encoded at 90, then 80, until one fits.
        if (bitmap == null) {
            return new byte[0];
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        
        try {
            // 首先尝试最高质量
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
            
            // 如果大小超过限制，逐步降低质量
            while (output.toByteArray().length > maxSizeKB * 1024 && quality > 10) {
                // reset() drops the previous attempt, so each size check measures a single
                // encoding; there are at most nine re-encodings.
                output.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                
                Log.d(TAG, String.format("压缩质量调整: %d%%, 大小: %.2fKB", 
                    quality, output.toByteArray().length / 1024.0));
            }
            
            final byte[] result = output.toByteArray();
            Log.d(TAG, String.format("最终压缩结果: %.2fKB, 质量: %d%%", 
                result.length / 1024.0, quality));
            
            return result;
            
        } catch (Exception e) {
            Log.e(TAG, "压缩异常: " + e.getMessage());
            e.printStackTrace();
            // On failure it returns whatever the stream already holds, which may be empty.
            return output.toByteArray();
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
