/*
 * Center-crops a Glide bitmap to the output aspect ratio and paints it onto a new bitmap with
 * rounded corners. The constructor takes Glide's bitmap pool and a radius in output-size units,
 * and setNeedCorner chooses which corners stay rounded. transform reads these fields on each call.
 * The corner flags start false, so unless setNeedCorner is called first, every corner comes out
 * square.
 */
package com.evdania.ddshop.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;


public class RoundedCornersTransform implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;
    private float radius;
    private boolean isLeftTop;
    private boolean isRightTop;
    private boolean isLeftBottom;
    private boolean isRightBotoom;

    public RoundedCornersTransform(Context context, float radius) {
        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }
    /**
     * A true flag keeps that corner rounded; a false flag has the corner painted over square in
     * transform.
     */
    public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBotoom){
        this.isLeftTop = isLeftTop;
        this.isRightTop = isRightTop;
        this.isLeftBottom = isLeftBottom;
        this.isRightBotoom = isRightBotoom;
    }

    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = 0;
        int height = 0;
        // The crop box keeps the output aspect ratio at the largest size the source allows. For
        // example, output 200x100 on a 400x300 source gives 400x200. On a 400x150 source the
        // height of 200 overflows, so it becomes 150 and the width becomes 150*2=300.
        if (outWidth > outHeight) {
            float scale = (outHeight) / (float) outWidth;
            width = source.getWidth();
            height = (int) (source.getWidth() * scale);
            if (height > source.getHeight()) {
                height = source.getHeight();
                scale = (outWidth) / (float) outHeight;
                width = (int) (source.getHeight() * scale);
            }
        } else if (outWidth < outHeight) {
            float scale = (outWidth) / (float) outHeight;
            height = source.getHeight();
            width = (int) (source.getHeight() * scale);
            if (width > source.getWidth()) {
                width = source.getWidth();
                scale = (outHeight) / (float) outWidth;
                height = (int) (source.getWidth() * scale);
            }
        } else {
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // These are the leftover pixels on each axis, and half of each is skipped below to center
        // the crop. With 400x300 and a 400x200 crop, y=100 and dy=50, and a radius of 10 scales to
        // 10*200/100=20.
        int x = source.getWidth() - width;
        int y = source.getHeight() - height;
        // Scale the corner radius to the cropped bitmap without changing the configured value
        float radius = this.radius * (float) height / outHeight;

        Bitmap bitmap = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        // If mBitmapPool.get gives null, a new bitmap is created instead.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        int dx = x / 2;
        int dy = y / 2;
        // Translating the shader by -dx,-dy lines the centered crop up with the canvas origin.
        // With no leftover pixels, the shader is used untranslated.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

        //先在画布上绘制一个圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Filling a radius-sized square at a corner with the same shader paint covers the rounded
        // cutout with image pixels, which leaves that corner square.
        if (!isLeftTop)
        canvas.drawRect(0,0,radius,radius,paint);
        if (!isRightTop)
        canvas.drawRect(canvas.getWidth()-radius,0,canvas.getWidth(),radius,paint);
        if (!isLeftBottom)
        canvas.drawRect(0,canvas.getHeight()-radius,radius,canvas.getHeight(),paint);
        if (!isRightBotoom)
        canvas.drawRect(canvas.getWidth()-radius,canvas.getHeight()-radius,canvas.getWidth(),canvas.getHeight(),paint);

        // Wrapping the bitmap with the pool lets Glide return it there when the resource is
        // recycled.
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
