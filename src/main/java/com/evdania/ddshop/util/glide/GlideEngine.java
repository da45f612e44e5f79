/*
 * Loads remote, local and resource images into views through Glide, with different placeholder,
 * crop and rounded-corner setups, and also acts as the picture selector's ImageEngine through one
 * lazily created shared instance. Most static helpers build a RequestOptions, then run
 * Glide.with(context).load(...).apply(options).into(view), printing any exception instead of
 * throwing it. Long images take their own path: loadLongImageFitScreenWidth uses a local file or
 * has Glide download one. displayLongImageFile then reads only the file's bounds and sets up a
 * SubsamplingScaleImageView so it opens at screen width, at the top. The ImageEngine loadImage
 * variants decode a bitmap and use MediaUtils.isLongImg to pick which of two views shows it.
 */
package com.evdania.ddshop.util.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.evdania.ddshop.util.TLog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.bumptech.glide.request.RequestListener;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.Transformation;
import com.luck.picture.lib.tools.MediaUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine implements ImageEngine {
    private static final boolean SKIP_MEMORY_CACHE = false;

    /**
     * Private so that createGlideEngine is the only way to get an instance.
     */
    private GlideEngine() {
    }
    
    /**
     * Shared engine, created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;
    
    /**
     * Public entry used by the download callback in loadLongImageFitScreenWidth; it forwards
     * unchanged to displayLongImageFile, so a file already on disk and a downloaded file are shown
     * the same way.
     */
    public static void showLongImage(Context context, String url, File imageFile, SubsamplingScaleImageView longImageView, LongImageLoadCallback callback) {
        displayLongImageFile(context, url, imageFile, longImageView, callback);
    }
    
    /**
     * Optional hooks fired from the Glide RequestListener in loadUrlImage and in the round == 0
     * branch of loadImageWithPlaceHolder; both hooks run before Glide sets the image, because
     * those listeners return false.
     */
    public static interface PicRequestListener {
        void onLoadFailed();
        
        void onResourceReady();
    }
    
    /**
     * Notified when a long image cannot be shown: on a download failure, on an exception while
     * starting the request, or when the file's bounds cannot be read.
     */
    public static interface LongImageLoadCallback {
        void onLoadFailed();
    }
    
    /**
     * Double-checked lazy creation: the outer null test avoids taking the class lock once the
     * instance exists, and the inner test stops a second thread that waited on the lock from
     * creating another engine.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) instance = new GlideEngine();
            }
        }
        
        return instance;
    }
    
    // 按屏幕宽度缩放显示本地长图文件
    private static void displayLongImageFile(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull File imageFile, @androidx.annotation.NonNull SubsamplingScaleImageView longImageView, @Nullable LongImageLoadCallback callback) {
        // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels, so very
        // tall images can be measured before the tiled view loads them in pieces.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // An unreadable or non-image file leaves both sizes at zero or less, so this test routes
        // it to the failure callback instead of dividing by zero below.
        if (options.outWidth > 0 && options.outHeight > 0) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setPanEnabled(true);
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMaxScale(5F);
            // Scale that makes the image fill the screen width; e.g. a 1080 px wide screen and a
            // 720 px wide image give 1.5, and a 2160 px wide image gives 0.5. The same value is
            // used as the minimum scale and as the starting scale.
            float minScale = (float) context.getResources().getDisplayMetrics().widthPixels / options.outWidth;
            longImageView.setMinimumScaleType(3);
            longImageView.setMinScale(minScale);
            // Passing the known dimensions and tiling lets the view decode regions on demand. The
            // start state centres horizontally at outWidth / 2 and vertically at 0, so a 720 px
            // wide image opens with x centred on 360 at the very top of the image.
            longImageView.setImage(ImageSource.uri(Uri.fromFile(imageFile)).dimensions(options.outWidth, options.outHeight).tilingEnabled(), new ImageViewState(minScale, new PointF((float) options.outWidth / 2, 0), 0));
        } else {
            // Only logs and notifies; the view keeps whatever it showed before.
            TLog.e("读取长图尺寸失败：" + url);
            if (null != callback) callback.onLoadFailed();
        }
    }
    
    /**
     * Wraps a single image path as an unselected, uncropped, uncompressed LocalMedia for the
     * picture library. The MIME type is always image/jpeg, whatever the path points to.
     */
    public static LocalMedia getImageMedia(String image_url) {
        LocalMedia media = new LocalMedia();
        media.setChecked(false);
        media.setCut(false);
        media.setCompressed(false);
        media.setChooseModel(1);
        media.setPath(image_url);
        media.setMimeType("image/jpeg");
        return media;
    }
    
    /**
     * Crops to a circle and caches both the source and the transformed result on disk.
     */
    private static void loadCircle(Context c, String url, ImageView image) {
        RequestOptions options = new RequestOptions();
        options.transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
        try {
            Glide.with(c).load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same as loadCircle, but draws a 1 px ring in border_color and shows
     * DrawableIds.shape_group_circle while the request is in flight.
     */
    private static void loadCircleBorder(Context c, String url, ImageView image, int border_color) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CropCircleWithBorderTransformation(1, border_color));
        options.placeholder(DrawableIds.shape_group_circle);
        try {
            Glide.with(c).load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * When the context is an Activity, nothing is loaded once it is destroyed, because Glide.with
     * rejects a destroyed Activity. Any other non-null context loads directly. A null context is
     * ignored.
     */
    public static void loadCircleImageView(Context c, String url, ImageView image, boolean isBorder, int border_color) {
        if (null != c) {
            if (c instanceof Activity) {
                if (!((Activity) c).isDestroyed()) {
                    if (isBorder) {
                        loadCircleBorder(c, url, image, border_color);
                    } else {
                        loadCircle(c, url, image);
                    }
                }
            } else {
                if (isBorder) {
                    loadCircleBorder(c, url, image, border_color);
                } else {
                    loadCircle(c, url, image);
                }
            }
        }
    }
    
    /**
     * No rounding (round 0), so this takes the listener branch of loadImageWithPlaceHolder with a
     * null listener and DrawableIds.app_nopic as both placeholder and error image.
     */
    public static void loadGoodsImage(Context c, String url, ImageView image) {
        loadImageWithPlaceHolder(c, url, image, DrawableIds.app_nopic, 0);
    }
    
    public static void loadGroupAvatarImage(Context c, String url, ImageView image) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        // The same drawable is used as placeholder and as error image, so a failed or empty url
        // still shows it.
        options.error(DrawableIds.icon_group_default_question_mark).placeholder(DrawableIds.icon_group_default_question_mark).skipMemoryCache(false);
        try {
            Glide.with(c).load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A resId of 0 falls back to DrawableIds.app_nopic for both placeholder and error. A given
     * transform runs first and rounded corners second: CenterCrop with round 12.7 crops, then
     * rounds with a 12 px radius, because the cast truncates. With no transform and round <= 0, no
     * transformation is set at all.
     */
    public static void loadImage(Context c, String url, ImageView image, float round, int resId, Transformation transform) {
        int disres = resId != 0 ? resId : DrawableIds.app_nopic;
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.placeholder(disres).error(disres).skipMemoryCache(false);
        if (null != transform) {
            if (round > 0) {
                RoundedCornersTransformation r = new RoundedCornersTransformation((int) round, 0);
                options.transform(new MultiTransformation<Bitmap>(transform, r));
            } else {
                options.transform(transform);
            }
        } else {
            if (round > 0) {
                options.transform(new RoundedCornersTransformation((int) round, 0));
            }
        }
        
        try {
            Glide.with(c).load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Fits the whole image inside the target, then rounds the corners. No error drawable is set
     * here, only the placeholder.
     */
    public static void loadImageFitCenter(Context c, String url, ImageView image, float round, int resId) {
        int disres = resId != 0 ? resId : DrawableIds.app_nopic;
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.transform(new MultiTransformation(new FitCenter(), new RoundedCornersTransformation((int) round, 0)))
                .placeholder(disres)
                .skipMemoryCache(false);
        
        try {
            Glide.with(c).asDrawable().load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Applies only rounded corners, with no crop or fit step before them. A round of 0 gives a
     * zero-radius corner pass.
     */
    public static void loadImageFitXY(Context c, String url, ImageView image, float round) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.transform(new MultiTransformation(new RoundedCornersTransformation((int) round, 0)))
                .placeholder(DrawableIds.app_nopic)
                .skipMemoryCache(false);
        
        try {
            Glide.with(c).asDrawable().load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Rounds only the two top corners (CornerType.TOP). No placeholder is set, so the view stays
     * empty until the load finishes.
     */
    public static void loadImageFitXYTlTrCircle(Context c, String url, ImageView image, float round) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.transform(new MultiTransformation(new RoundedCornersTransformation((int) round, 0, RoundedCornersTransformation.CornerType.TOP)))
                .skipMemoryCache(false);
        try {
            Glide.with(c).asDrawable().load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Like loadImageFitXYTlTrCircle, but the caller chooses which corners are rounded.
     */
    public static void loadImageNoCrop(Context c, String url, ImageView image, float round, RoundedCornersTransformation.CornerType tp) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false).transform(new MultiTransformation(new RoundedCornersTransformation((int) round, 0, tp)));
        
        try {
            Glide.with(c).asDrawable().load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Rounds all corners and sets neither placeholder nor error drawable.
     */
    public static void loadImageWithoutPlaceholder(Context c, String url, ImageView image, float round) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false).transform(new MultiTransformation(new RoundedCornersTransformation((int) round, 0)));
        
        try {
            Glide.with(c).asDrawable().load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Loads an in-memory Drawable instead of a URL, cropped to a circle with a 1 px ring in
     * border_color.
     */
    public static void loadLocalCircleBorder(Context c, Drawable drawable, ImageView image, int border_color) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CropCircleWithBorderTransformation(1, border_color));
        
        try {
            Glide.with(c).load(drawable).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void loadLongImageFitScreenWidth(@androidx.annotation.NonNull Context context,
                                                   @androidx.annotation.NonNull String url,
                                                   SubsamplingScaleImageView longImageView,
                                                   @Nullable LongImageLoadCallback callback) {
        try {
            File file = resolveLocalFile(url);
            if (null != file && file.isFile()) {
                displayLongImageFile(context, url, file, longImageView, callback);
                return;
            }
            // asFile makes Glide put the data in its disk cache and return that File. The
            // anonymous CustomTarget needs no view size, and onLoadCleared has nothing to release
            // because no bitmap is held.
            Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {
                }
                
                @Override
                public void onResourceReady(@androidx.annotation.NonNull File file, @Nullable Transition<? super File> transition) {
                    GlideEngine.showLongImage(context, url, file, longImageView, callback);
                }
                
                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {
                    TLog.e("下载长图失败：" + url);
                    if (null != callback) callback.onLoadFailed();
                }
            });
        } catch (Exception e) {
            TLog.e("加载长图失败", e.getMessage(), e);
            if (null != callback) callback.onLoadFailed();
        }
    }
    
    /**
     * Shop logo with DrawableIds2.ic_default_shop as placeholder and error image, with no
     * rounding.
     */
    public static void loadShopLogoImage(Context context, String image, ImageView iv) {
        GlideEngine.loadImageWithPlaceHolder(context, image, iv, DrawableIds2.ic_default_shop, 0);
    }
    
    /**
     * Same as the four-argument overload with no listener.
     */
    public static void loadUrlImage(Context c, String path, ImageView image) {
        loadUrlImage(c, path, image, null);
    }
    
    /**
     * No placeholder, error drawable or transformation is set. The listener returns false in both
     * cases, so Glide still puts the result into the view after notifying picRequestListener.
     */
    public static void loadUrlImage(Context c, String path, ImageView image, PicRequestListener picRequestListener) {
        try {
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(false);
            
            Glide.with(c)
                    .load(path)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            if (null != picRequestListener) {
                                picRequestListener.onLoadFailed();
                            }
                            return false;
                        }
                        
                        @Override
                        public boolean onResourceReady(Drawable dst,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            if (null != picRequestListener) {
                                picRequestListener.onResourceReady();
                            }
                            return false;
                        }
                    })
                    .into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sets the image as the view's background rather than as image content, and also stores the
     * drawable as the view's tag. Disk caching is off, so each call fetches the url again. Only a
     * successful load changes the view.
     */
    public static void loadUrlImageBackground(Context context, String image_url, View v) {
        Glide.with(context).load(image_url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }
                    
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        v.setBackground(drawable);
                        v.setTag(drawable);
                    }
                });
    }
    
    // file:// 地址或无 scheme 的路径视为本地文件
    @Nullable
    private static File resolveLocalFile(String url) {
        try {
            Uri uri = Uri.parse(url);
            if ("file".equalsIgnoreCase(uri.getScheme()) && !TextUtils.isEmpty(uri.getPath())) {
                return new File(uri.getPath());
            }
            if (TextUtils.isEmpty(uri.getScheme())) {
                return new File(url);
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
    
    @Override
    public void loadAsGifImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        try {
            Glide.with(context).asGif().load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void loadFolderImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        // override(180, 180) combined with sizeMultiplier(0.5f) decodes at about 90 x 90 px before
        // the centre crop, which keeps folder thumbnails small.
        RequestOptions options = new RequestOptions();
        options.override(180, 180).centerCrop().sizeMultiplier(0.5f).placeholder(DrawableIds.app_nopic);
        
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // Wraps the bitmap to give it 8 px corner radius, then sets the
                            // drawable directly instead of the plain bitmap the base target would
                            // set.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void loadGridImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.override(200, 200).centerCrop().placeholder(DrawableIds.app_nopic);
        try {
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The type argument is used as the corner radius: 0 takes the listener branch of
     * loadImageWithPlaceHolder, and any other value gives rounded corners.
     */
    public static void loadGoodsImage(Context c, String url, ImageView image, int type) {
        loadImageWithPlaceHolder(c, url, image, DrawableIds.app_nopic, type);
    }
    
    /**
     * Same as the four-argument overload, with no failure callback.
     */
    public static void loadLongImageFitScreenWidth(@androidx.annotation.NonNull Context context,
                                                   @androidx.annotation.NonNull String url,
                                                   SubsamplingScaleImageView longImageView) {
        loadLongImageFitScreenWidth(context, url, longImageView, null);
    }
    
    /**
     * DrawableIds.app_nopic becomes the placeholder.
     */
    public static void loadImageFitCenter(Context c, String url, ImageView image, float round) {
        loadImageFitCenter(c, url, image, round, DrawableIds.app_nopic);
    }
    
    /**
     * Leads through loadImage(c, url, image, round, resId) to CenterCrop plus rounded corners with
     * DrawableIds.app_nopic.
     */
    public static void loadImage(Context c, String url, ImageView image, float round) {
        loadImage(c, url, image, round, DrawableIds.app_nopic);
    }
    
    /**
     * Loads a drawable resource, centre-cropped and rounded on all corners. There is no
     * placeholder, because the resource itself loads locally.
     */
    public static void loadImage(Context c, int resId, ImageView image, float round) {
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation((int) round, 0))).skipMemoryCache(false);
        try {
            Glide.with(c).asDrawable().load(resId).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void loadImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView) {
        try {
            Glide.with(context).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Loads a drawable resource with Glide's defaults and no transformation.
     */
    public static void loadImage(Context c, int resId, ImageView image) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        try {
            Glide.with(c).asDrawable().load(resId).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Always centre-crops; round <= 0 gives a crop with no rounding, because of how the
     * six-argument loadImage works.
     */
    public static void loadImage(Context c, String url, ImageView image, float round, int resId) {
        loadImage(c, url, image, round, resId, new CenterCrop());
    }
    
    /**
     * 居中裁切，并按指定的角设置圆角
     *
     * @param round 圆角半径，0为不要圆角
     * @param tp    需要圆角的角
     */
    public static void loadImage(Context c, String url, ImageView image, float round, RoundedCornersTransformation.CornerType tp) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false).transform(
                new MultiTransformation(
                        new CenterCrop(),
                        new RoundedCornersTransformation((int) round, 0, tp)));
        
        try {
            Glide.with(c).asDrawable().load(url).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Resource-id form of the overload above: centre-crops, then rounds only the corners named by
     * tp.
     */
    public static void loadImage(Context c, int resId, ImageView image, float round, RoundedCornersTransformation.CornerType tp) {
        if (null == c) return;
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false).transform(
                new MultiTransformation(
                        new CenterCrop(),
                        new RoundedCornersTransformation((int) round, 0, tp)));
        
        try {
            Glide.with(c).asDrawable().load(resId).apply(options).into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * No rounding and no listener.
     */
    public static void loadImageWithPlaceHolder(Context c, String url, ImageView image, int resId) {
        loadImageWithPlaceHolder(c, url, image, resId, 0);
    }
    
    public static void loadImageWithPlaceHolder(Context c, String url, ImageView image, int resId, int round) {
        loadImageWithPlaceHolder(c, url, image, resId, null, round);
    }
    
    /**
     * No rounding, so the listener is always attached.
     */
    public static void loadImageWithPlaceHolder(Context c, String url, ImageView image, int resId, PicRequestListener picRequestListener) {
        loadImageWithPlaceHolder(c, url, image, resId, picRequestListener, 0);
    }
    
    public static void loadImageWithPlaceHolder(Context c, String url, ImageView image, int resId, PicRequestListener picRequestListener, int round) {
        // Only the round == 0 branch attaches picRequestListener. With a nonzero radius the
        // listener is never called, because that branch builds a plain request.
        if (round == 0) {
            RequestOptions options = new RequestOptions();
            options.placeholder(resId).error(resId);
            try {
                Glide.with(c)
                        .load(url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e,
                                                        Object model,
                                                        Target<Drawable> target,
                                                        boolean isFirstResource) {
                                if (null != picRequestListener) {
                                    picRequestListener.onLoadFailed();
                                }
                                return false;
                            }
                            
                            @Override
                            public boolean onResourceReady(Drawable dst, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (null != picRequestListener) {
                                    picRequestListener.onResourceReady();
                                }
                                return false;
                            }
                        })
                        .apply(options)
                        .into(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //自定义圆角
            RequestOptions options = new RequestOptions();
            // dontAnimate removes the cross-fade, so the placeholder is swapped for the rounded
            // image at once; round is already an int here and becomes the radius in pixels.
            options.placeholder(resId).error(resId).dontAnimate();
            options.transform(new RoundedCornersTransformation(round, 0))
                    .skipMemoryCache(false);
            try {
                Glide.with(c).asDrawable().load(url).apply(options).into(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Loads as a bitmap, then shows it in longImageView if MediaUtils calls it long, otherwise in
     * imageView. The callback's showLoading and hideLoading bracket the request.
     */
    @Override
    public void loadImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        try {
            // ImageViewTarget keeps the request tied to imageView, so a new load into the same
            // view cancels this one. setResource is overridden below so the bitmap can go to
            // either view.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {
                    // The super call lets the base target show any error drawable before the
                    // loading indicator is hidden.
                    super.onLoadFailed(drawable);
                    if (null != callback) {
                        callback.onHideLoading();
                    }
                }
                
                @Override
                public void onLoadStarted(@Nullable Drawable drawable) {
                    // The base target shows any placeholder before the picture library shows its
                    // loading indicator.
                    super.onLoadStarted(drawable);
                    if (null != callback) {
                        callback.onShowLoading();
                    }
                }
                
                @Override
                public void setResource(@Nullable Bitmap resource) {
                    // The loading indicator is hidden even when resource is null.
                    if (null != callback) {
                        callback.onHideLoading();
                    }
                    if (null != resource) {
                        // Exactly one of the two views is left visible, chosen from the decoded
                        // width and height.
                        boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(!isLong ? View.VISIBLE : View.GONE);
                        if (isLong) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(2);
                            longImageView.setDoubleTapZoomDpi(2);
                            // The start state has scale 0 and centre (0, 0), anchoring the image
                            // at its top-left; the view then applies its own minimum scale.
                            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void loadImage(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull String url, @androidx.annotation.NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        try {
            // Same long-or-normal routing as the callback overload, but with no loading callbacks.
            // This method does not override an ImageEngine method.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void setResource(@Nullable Bitmap resource) {
                    // A null bitmap leaves both views as they were.
                    if (null != resource) {
                        boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(!isLong ? View.VISIBLE : View.GONE);
                        if (isLong) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(2);
                            longImageView.setDoubleTapZoomDpi(2);
                            // The long image starts from the same top-left state as in the
                            // callback overload.
                            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
