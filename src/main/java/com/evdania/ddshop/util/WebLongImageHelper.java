/*
 * Keeps very tall or very large images in a WebView from being decoded whole by cutting them into
 * narrow PNG tiles and swapping those tiles into the page. Images reach the tiler two ways.
 * intercept downloads matching image requests, including the proxy URLs that
 * protectLocalHtmlImages writes into local HTML, and tiles oversized ones by URL. The injected
 * scanner script reports oversized images it sees loaded through the prepare bridge call, which
 * fetches them with Glide. Tiling runs on one background executor, results go back to the page as
 * scripts posted to the WebView thread, and the page's tile requests are then answered from files
 * by intercept; a page generation counter, bumped by onPageStarted and destroy, drops late results
 * for a page that is gone.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

public final class WebLongImageHelper {
    /**
     * Name under which this object is exposed to page scripts; the scanner script calls
     * ddLongImage.prepare and ddLongImage.openOriginal.
     */
    private static final String BRIDGE_NAME = "ddLongImage";
    /**
     * An image counts as long when its height exceeds this or when width times height exceeds
     * LONG_IMAGE_PIXELS; the scanner script repeats both limits as literals, so change them
     * together. Example: 1000x20000 is long by height, and 6000x6000 (36,000,000 pixels) is long
     * by area.
     */
    private static final int LONG_IMAGE_HEIGHT = 16000;
    private static final long LONG_IMAGE_PIXELS = 30_000_000L;
    /**
     * Upper bound on a decoded tile's width; calculateSampleSize keeps doubling the sample size
     * until the sampled width fits.
     */
    private static final int MAX_DECODED_TILE_WIDTH = 2048;
    /**
     * Rows per tile after sampling; the source rows per tile are this times the sample size.
     */
    private static final int OUTPUT_TILE_HEIGHT = 1024;
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;
    private static final int READ_TIMEOUT_MILLIS = 30000;
    /**
     * Query parameters appended to the original image URL to mark a tile request; intercept checks
     * for both before anything else.
     */
    private static final String TILE_ID_PARAM = "__dd_long_image_id";
    private static final String TILE_INDEX_PARAM = "__dd_long_image_index";
    /**
     * Host used by proxy URLs in rewritten local HTML; such requests carry the real address in
     * PROXY_SOURCE_PARAM and are answered here, not sent out as they are.
     */
    private static final String PROXY_HOST = "dd-long-image.local";
    private static final String PROXY_SOURCE_PARAM = "__dd_original_url";
    /**
     * Bytes served as an image/png placeholder while a long image is being tiled or when a proxy
     * request cannot be served.
     */
    private static final byte[] TRANSPARENT_PIXEL = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNk+A8AAQUBAScY42YAAAAASUVORK5CYII=",
            Base64.DEFAULT);

    public interface OnOpenOriginalListener {
        void onOpenOriginal(String imageUrl);
    }

    private final WebView webView;
    private final OnOpenOriginalListener openOriginalListener;
    /**
     * Single thread, so tiling jobs and the final cache deletion queued by destroy run one at a
     * time in submission order.
     */
    private final ExecutorService imageExecutor = Executors.newSingleThreadExecutor();
    /**
     * Unique per instance, so separate helpers never share tile or download files; destroy deletes
     * the whole directory.
     */
    private final File sessionCacheDir;
    private final int displayWidthPixels;
    /**
     * Captured by each asynchronous job; a job whose number no longer matches has its results
     * dropped by isActive.
     */
    private final AtomicInteger pageGeneration = new AtomicInteger();
    /**
     * Tile files per random image id; interceptTile reads from here, so a tile URL stops resolving
     * once its entry is removed.
     */
    private final Map<String, List<File>> tileFiles = new ConcurrentHashMap<>();
    /**
     * Local file per original URL used when the user opens the full image; filled by Glide results
     * and by intercepted long images.
     */
    private final Map<String, File> previewSourceFiles = new ConcurrentHashMap<>();
    /**
     * Downloads made by interceptRemoteImage, reused so the same URL is fetched once per helper
     * while its file exists.
     */
    private final Map<String, File> interceptedImageFiles = new ConcurrentHashMap<>();
    /**
     * Tile URLs for images tiled by URL alone, kept across page starts so flushReadyImages can
     * replay them into a later page.
     */
    private final Map<String, List<String>> readyTileUrls = new ConcurrentHashMap<>();
    /**
     * One monitor per image URL so concurrent requests for the same URL wait for a single download
     * instead of repeating it.
     */
    private final Map<String, Object> downloadLocks = new ConcurrentHashMap<>();
    /**
     * Keys of the form generation:elementId, so prepare accepts a given element once per
     * generation.
     */
    private final Set<String> processingElements = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * URLs whose by-URL tiling is queued or running; entries are removed in the finally block of
     * createAndShowTiles.
     */
    private final Set<String> processingUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private volatile boolean destroyed;

    /**
     * Captures the screen width in pixels as the tile target width and registers this object as
     * the JavaScript bridge on the WebView.
     */
    public WebLongImageHelper(@NonNull Context context,
                              @NonNull WebView webView,
                              @NonNull OnOpenOriginalListener listener) {
        this.webView = webView;
        this.openOriginalListener = listener;
        displayWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        sessionCacheDir = new File(context.getCacheDir(), "web_long_image/" + UUID.randomUUID());
        webView.addJavascriptInterface(this, BRIDGE_NAME);
    }

    /**
     * Call when a new page starts loading; the bump invalidates every pending job tied to the
     * previous page, and clearing element keys lets the new page's ids be claimed. Tiles ready by
     * URL are kept.
     */
    public void onPageStarted() {
        pageGeneration.incrementAndGet();
        processingElements.clear();
    }

    public void injectScanner() {
        if (destroyed) return;
        // flushReadyImages runs in the evaluation callback, after the script has defined
        // __ddLongImageReplaceByUrl, so tiles finished before this page loaded are applied to it.
        webView.evaluateJavascript(buildScannerScript(), ignored -> flushReadyImages());
    }

    @Nullable
    public WebResourceResponse intercept(@Nullable WebResourceRequest request) {
        if (destroyed || request == null) return null;
        Uri uri = request.getUrl();
        if (uri == null || !uri.isHierarchical()) return null;
        String imageId = uri.getQueryParameter(TILE_ID_PARAM);
        String imageIndex = uri.getQueryParameter(TILE_INDEX_PARAM);
        if (!TextUtils.isEmpty(imageId) && !TextUtils.isEmpty(imageIndex)) {
            return interceptTile(imageId, imageIndex);
        }
        // A proxy host cannot be loaded normally, so a proxy request that cannot be served gets
        // the placeholder rather than null.
        if (PROXY_HOST.equalsIgnoreCase(uri.getHost())) {
            String originalUrl = uri.getQueryParameter(PROXY_SOURCE_PARAM);
            if (!"GET".equalsIgnoreCase(request.getMethod())
                    || request.isForMainFrame()
                    || !isHttpUrl(originalUrl)) {
                return transparentPixelResponse();
            }
            return interceptRemoteImage(request, originalUrl);
        }

        // Main-frame loads and other methods pass through untouched; only sub-resource image GETs
        // are downloaded here.
        if (!"GET".equalsIgnoreCase(request.getMethod())
                || request.isForMainFrame()
                || !isHttpUrl(uri.toString())
                || !isSupportedImageUrl(uri)) {
            return null;
        }
        return interceptRemoteImage(request, uri.toString());
    }

    /**
     * Prepares HTML so each network image is fetched through intercept and stays hidden until the
     * scanner shows it. For every img whose src, data-src or lazy holds an http(s) URL, the real
     * URL is saved in data-dd-original-src, those attributes point to the proxy URL, and the image
     * is wrapped in a shell span with a status line. Empty input, or any parse failure, returns
     * the input unchanged.
     */
    public String protectLocalHtmlImages(@Nullable String html) {
        if (TextUtils.isEmpty(html)) return html;
        try {
            Document doc = Jsoup.parse(html);
            // Pending images are hidden and their shell shows the status text until reveal or
            // replace in the scanner removes the shell.
            doc.head().appendElement("style").appendText(
                    "img[data-dd-image-pending]{display:none!important;}"
                            + "[data-dd-image-shell]{display:block;width:100%;}"
                            + "[data-dd-image-status]{display:block;padding:32px 12px;"
                            + "background:#f7f8fa;color:#888;text-align:center;"
                            + "font-size:14px;line-height:24px;}"
            );

            ArrayList<Element> lazyImages = doc.select("img");
            for (Element img : lazyImages) {
                String source = findNetworkImageSource(img);
                if (TextUtils.isEmpty(source)) continue;

                String proxySource = buildProxyUrl(source);
                img.attr("data-dd-original-src", source);
                img.attr("src", proxySource);
                rewriteLazySource(img, "data-src", proxySource);
                rewriteLazySource(img, "lazy", proxySource);
                // Dropping srcset stops the browser from picking a candidate that bypasses the
                // proxy.
                img.removeAttr("srcset");
                img.attr("data-dd-image-pending", "true");

                Element shell = doc.createElement("span");
                shell.attr("data-dd-image-shell", "true");
                shell.appendElement("span")
                        .attr("data-dd-image-status", "true")
                        .text("图片加载中…");
                // The shell takes the image's place first, then the image moves inside it; the
                // scanner finds the shell as the image's parent.
                img.before(shell);
                shell.appendChild(img);
            }
            return doc.outerHtml();
        } catch (Exception exception) {
            TLog.e("改写富文本图片地址失败：" + exception.getMessage());
            return html;
        }
    }

    public String getPreviewSource(String imageUrl) {
        File source = previewSourceFiles.get(imageUrl);
        if (source == null || !source.isFile()) {
            source = interceptedImageFiles.get(imageUrl);
        }
        if (source == null || !source.isFile()) return imageUrl;
        return Uri.fromFile(source).toString();
    }

    @JavascriptInterface
    public void openOriginal(String imageUrl) {
        if (destroyed || TextUtils.isEmpty(imageUrl)) return;
        webView.post(() -> {
            if (!destroyed) {
                openOriginalListener.onOpenOriginal(getPreviewSource(imageUrl));
            }
        });
    }

    @JavascriptInterface
    public void prepare(String elementId, String imageUrl, int width, int height) {
        if (destroyed || TextUtils.isEmpty(elementId) || TextUtils.isEmpty(imageUrl)
                || !isHttpUrl(imageUrl) || width <= 0 || height <= 0) {
            return;
        }
        boolean normalImage = height <= LONG_IMAGE_HEIGHT
                && (long) width * height <= LONG_IMAGE_PIXELS;
        if (normalImage) return;

        int generation = pageGeneration.get();
        String taskKey = generation + ":" + elementId;
        // add returns false for a key already claimed, which stops duplicate tiling when the
        // scanner rescans the same element.
        if (!processingElements.add(taskKey)) return;

        TLog.i("检测到网页超长图片：" + width + "x" + height + "，开始生成切片");
        webView.post(() -> {
            if (!isActive(generation)) return;
            Glide.with(webView)
                    .asFile()
                    .load(imageUrl)
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource,
                                                    @Nullable Transition<? super File> transition) {
                            // Record the file before tiling so openOriginal can show it even while
                            // tiles are being made.
                            previewSourceFiles.put(imageUrl, resource);
                            imageExecutor.execute(() ->
                                    createAndShowTiles(generation, elementId, imageUrl, resource));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            notifyFailure(generation, elementId);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        });
    }

    /**
     * Decodes the source file in full-width horizontal strips and writes each as a PNG, then
     * reports the tile URLs to the page. A null elementId means tiling by URL: generation checks
     * are skipped, the result is stored in readyTileUrls and announced by URL to whatever page is
     * current. Any failure removes the partial directory and reports failure along the same route
     * a success would have taken.
     */
    private void createAndShowTiles(int generation,
                                    @Nullable String elementId,
                                    String imageUrl,
                                    File sourceFile) {
        boolean cacheOnly = elementId == null;
        String imageId = UUID.randomUUID().toString().replace("-", "");
        File imageDir = new File(sessionCacheDir, imageId);
        BitmapRegionDecoder decoder = null;
        try {
            // Tiling for a specific element is pointless once its page has gone.
            if (!cacheOnly && !isActive(generation)) return;
            if (destroyed || (!imageDir.exists() && !imageDir.mkdirs())) return;

            decoder = BitmapRegionDecoder.newInstance(sourceFile.getAbsolutePath(), false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            // Rechecked against the file itself, since the size the page reported may differ from
            // the decoded source; a file within limits is reported as a failure for the element.
            boolean longImage = height > LONG_IMAGE_HEIGHT
                    || (long) width * height > LONG_IMAGE_PIXELS;
            if (!longImage) {
                notifyFailure(generation, elementId);
                return;
            }

            // Example: a 4000-pixel-wide source on a 1080-pixel screen gives sample size 2, so
            // each tile covers 2048 source rows and decodes to 2000x1024.
            int targetWidth = Math.max(1, displayWidthPixels);
            int sampleSize = calculateSampleSize(width, targetWidth);
            int sourceTileHeight = OUTPUT_TILE_HEIGHT * sampleSize;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            List<File> createdFiles = new ArrayList<>();
            int tileIndex = 0;
            // With height 20000 and 2048 rows per tile, tops run 0, 2048, ..., 18432, giving 10
            // tiles; the last covers 1568 source rows.
            for (int top = 0; top < height; top += sourceTileHeight, tileIndex++) {
                // Leaving the page, destruction or interruption aborts through the IOException
                // path, which deletes the tiles written so far.
                if (destroyed || (!cacheOnly && !isActive(generation))
                        || Thread.currentThread().isInterrupted()) {
                    throw new IOException("页面已离开，停止生成长图切片");
                }
                int bottom = Math.min(height, top + sourceTileHeight);
                // Each region spans the full source width; inSampleSize scales it down on decode.
                Bitmap tile = decoder.decodeRegion(new Rect(0, top, width, bottom), options);
                if (tile == null) {
                    throw new IOException("第 " + tileIndex + " 个长图切片解码失败");
                }
                File tileFile = new File(imageDir, String.format("tile_%04d.png", tileIndex));
                try (FileOutputStream outputStream = new FileOutputStream(tileFile)) {
                    if (!tile.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw new IOException("第 " + tileIndex + " 个长图切片保存失败");
                    }
                } finally {
                    // Recycled right after saving, so one decoded tile is held at a time.
                    tile.recycle();
                }
                createdFiles.add(tileFile);
            }

            // Tiles are published only after all are written, so interceptTile never serves a
            // partial set.
            List<File> tiles = Collections.unmodifiableList(new ArrayList<>(createdFiles));
            tileFiles.put(imageId, tiles);
            List<String> tileUrls = buildTileUrls(imageUrl, imageId, tiles.size());
            TLog.i("网页超长图片切片完成，共 " + tiles.size() + " 张");
            if (cacheOnly) {
                readyTileUrls.put(imageUrl, tileUrls);
                // Current generation rather than the captured one, so a page opened after the
                // download started still receives the tiles.
                notifySuccessByUrl(pageGeneration.get(), imageUrl, tileUrls);
            } else {
                notifySuccess(generation, elementId, imageUrl, tileUrls);
            }
        } catch (OutOfMemoryError error) {
            TLog.e("处理网页超长图片内存不足：" + error.getMessage());
            tileFiles.remove(imageId);
            deleteRecursively(imageDir);
            notifyFailure(cacheOnly ? pageGeneration.get() : generation, elementId, imageUrl);
        } catch (Exception exception) {
            TLog.e("处理网页超长图片失败：" + exception.getMessage());
            tileFiles.remove(imageId);
            deleteRecursively(imageDir);
            notifyFailure(cacheOnly ? pageGeneration.get() : generation, elementId, imageUrl);
        } finally {
            // Only by-URL jobs are registered in processingUrls, by interceptRemoteImage.
            if (cacheOnly) {
                processingUrls.remove(imageUrl);
            }
            if (decoder != null) decoder.recycle();
        }
    }

    /**
     * Picks the largest power of two that keeps the sampled width at least targetWidth, then
     * doubles further while the rounded-up sampled width exceeds MAX_DECODED_TILE_WIDTH. Example:
     * width 10000 and target 1080 step to 2, 4, 8 (10000/16 = 625 is below 1080), and
     * ceil(10000/8) = 1250 fits, so 8. A width below the target gives 1.
     */
    private int calculateSampleSize(int imageWidth, int targetWidth) {
        int sampleSize = 1;
        while (imageWidth / (sampleSize * 2) >= targetWidth) {
            sampleSize *= 2;
        }
        while ((imageWidth + sampleSize - 1) / sampleSize > MAX_DECODED_TILE_WIDTH) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Each tile URL is the original URL plus the id and index parameters, so it keeps the page's
     * origin while intercept still recognises it.
     */
    private List<String> buildTileUrls(String imageUrl, String imageId, int tileCount) {
        List<String> urls = new ArrayList<>(tileCount);
        Uri originalUri = Uri.parse(imageUrl);
        for (int i = 0; i < tileCount; i++) {
            urls.add(originalUri.buildUpon()
                    .appendQueryParameter(TILE_ID_PARAM, imageId)
                    .appendQueryParameter(TILE_INDEX_PARAM, String.valueOf(i))
                    .build()
                    .toString());
        }
        return urls;
    }

    @Nullable
    private WebResourceResponse interceptTile(String imageId, String indexText) {
        try {
            int tileIndex = Integer.parseInt(indexText);
            List<File> files = tileFiles.get(imageId);
            if (files == null || tileIndex < 0 || tileIndex >= files.size()) return null;
            File tileFile = files.get(tileIndex);
            // The canonical-path check limits served files to this helper's cache directory.
            if (!tileFile.isFile() || !isInsideSessionCache(tileFile)) return null;
            return new WebResourceResponse("image/png", null, new BufferedInputStream(
                    new FileInputStream(tileFile)));
        } catch (Exception exception) {
            TLog.e("读取长图切片失败：" + exception.getMessage());
            return null;
        }
    }

    @Nullable
    private WebResourceResponse interceptRemoteImage(WebResourceRequest request, String imageUrl) {
        // get then putIfAbsent keeps one lock per URL even when two threads miss at once; the
        // loser adopts the winner's object.
        Object lock = downloadLocks.get(imageUrl);
        if (lock == null) {
            lock = new Object();
            Object previous = downloadLocks.putIfAbsent(imageUrl, lock);
            if (previous != null) lock = previous;
        }

        // The download runs inside the lock, so other requests for the same URL block until it
        // finishes and then reuse the stored file.
        synchronized (lock) {
            if (destroyed) {
                return null;
            }
            if (readyTileUrls.containsKey(imageUrl) || processingUrls.contains(imageUrl)) {
                return transparentPixelResponse();
            }
            File imageFile = interceptedImageFiles.get(imageUrl);
            if (imageFile == null || !imageFile.isFile()) {
                try {
                    imageFile = downloadImage(imageUrl, request.getRequestHeaders());
                    interceptedImageFiles.put(imageUrl, imageFile);
                } catch (Exception exception) {
                    TLog.e("预下载网页图片失败：" + exception.getMessage());
                    return null;
                }
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads width and height without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            // Unreadable bounds mean the file is not a decodable bitmap, so it is passed through
            // unchanged for the WebView to handle.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return fileResponse(imageFile, guessMimeType(Uri.parse(imageUrl)));
            }

            boolean normalImage = options.outHeight <= LONG_IMAGE_HEIGHT
                    && (long) options.outWidth * options.outHeight <= LONG_IMAGE_PIXELS;
            if (normalImage) {
                return fileResponse(imageFile, guessMimeType(Uri.parse(imageUrl)));
            }

            previewSourceFiles.put(imageUrl, imageFile);
            // add succeeds for one caller only, so a URL is queued for tiling once until its job
            // finishes.
            if (processingUrls.add(imageUrl)) {
                int generation = pageGeneration.get();
                TLog.i("在 WebView 解码前拦截超长图片：" + options.outWidth + "x" + options.outHeight);
                File tileSource = imageFile;
                imageExecutor.execute(() -> createAndShowTiles(generation, null, imageUrl, tileSource));
            }
            // 在切片完成前返回透明占位，完成后替换为切片。
            return transparentPixelResponse();
        }
    }

    /**
     * Runs the script on the WebView's thread, and only if the captured generation still matches
     * when the post runs.
     */
    private void evaluateIfActive(int generation, String script) {
        webView.post(() -> {
            if (isActive(generation)) {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    /**
     * JSONObject.quote and JSONArray produce valid JavaScript string and array literals; the
     * window guard makes the call a no-op if the scanner is not installed.
     */
    private void notifySuccess(int generation,
                               String elementId,
                               String imageUrl,
                               List<String> tileUrls) {
        JSONArray jsonArray = new JSONArray(tileUrls);
        String script = "window.__ddLongImageReplace&&window.__ddLongImageReplace("
                + JSONObject.quote(elementId) + ","
                + JSONObject.quote(imageUrl) + ","
                + jsonArray.toString() + ");";
        evaluateIfActive(generation, script);
    }

    /**
     * Besides replacing matching images now, the page-side function stores the tiles, so images
     * that match later are replaced when scanned.
     */
    private void notifySuccessByUrl(int generation,
                                    String imageUrl,
                                    List<String> tileUrls) {
        JSONArray jsonArray = new JSONArray(tileUrls);
        String script = "window.__ddLongImageReplaceByUrl&&window.__ddLongImageReplaceByUrl("
                + JSONObject.quote(imageUrl) + ","
                + jsonArray.toString() + ");";
        evaluateIfActive(generation, script);
    }

    private void notifyFailure(int generation, String elementId) {
        notifyFailure(generation, elementId, null);
    }

    /**
     * By-URL failures mark every matching image failed and show the failure text; with no element
     * id and no URL nothing is sent.
     */
    private void notifyFailure(int generation, @Nullable String elementId,
                               @Nullable String imageUrl) {
        if (elementId == null) {
            if (!TextUtils.isEmpty(imageUrl)) {
                evaluateIfActive(generation,
                        "window.__ddLongImageFailedByUrl&&window.__ddLongImageFailedByUrl("
                                + JSONObject.quote(imageUrl) + ");");
            }
            return;
        }
        evaluateIfActive(generation,
                "window.__ddLongImageFailed&&window.__ddLongImageFailed("
                        + JSONObject.quote(elementId) + ");");
    }

    /**
     * Iterates a snapshot copy so puts from the executor don't disturb the loop; each entry is
     * replayed with the current generation.
     */
    private void flushReadyImages() {
        if (destroyed || readyTileUrls.isEmpty()) return;
        int generation = pageGeneration.get();
        for (Map.Entry<String, List<String>> entry : new HashMap<>(readyTileUrls).entrySet()) {
            notifySuccessByUrl(generation, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Checks src, data-src and lazy in that order and returns the first http(s) value, or null.
     */
    private String findNetworkImageSource(Element image) {
        String[] sourceAttributes = {"src", "data-src", "lazy"};
        for (String attribute : sourceAttributes) {
            String attributeValue = image.attr(attribute);
            if (isHttpUrl(attributeValue)) return attributeValue;
        }
        return null;
    }

    /**
     * Only attributes already holding an http(s) URL are rewritten, so other values are left
     * alone.
     */
    private void rewriteLazySource(Element image, String attribute, String proxySource) {
        if (image.hasAttr(attribute) && isHttpUrl(image.attr(attribute))) {
            image.attr(attribute, proxySource);
        }
    }

    /**
     * An https URL on PROXY_HOST with path /image and the original URL encoded in
     * PROXY_SOURCE_PARAM; intercept reads it back with getQueryParameter.
     */
    private String buildProxyUrl(String originalUrl) {
        return new Uri.Builder()
                .scheme("https")
                .authority(PROXY_HOST)
                .path("/image")
                .appendQueryParameter(PROXY_SOURCE_PARAM, originalUrl)
                .build()
                .toString();
    }

    /**
     * A new stream per call, since each response consumes its stream.
     */
    private WebResourceResponse transparentPixelResponse() {
        return new WebResourceResponse("image/png", null, new ByteArrayInputStream(
                TRANSPARENT_PIXEL));
    }

    /**
     * Builds the page script, installed once per page behind a window flag; a second injection
     * only rescans. It scans all images and, through a MutationObserver, added images and src,
     * data-src or lazy changes. A loaded image is measured: a long one gets an id, a processing
     * state and a click handler and goes to prepare, any other leaves its shell once its natural
     * width exceeds 1. Replacement builds a block span of one img per tile, hidden in the shell
     * until every tile loads; any tile error shows the failure text instead.
     */
    private String buildScannerScript() {
        return "(function(){"
                + "if(window.__ddLongImageInstalled){"
                + "window.__ddLongImageScan(document);return;}"
                + "window.__ddLongImageInstalled=true;"
                + "window.__ddLongImageCounter=0;"
                + "function find(id){"
                + "var a=document.querySelectorAll('img[data-dd-long-image-id]');"
                + "for(var i=0;i<a.length;i++){"
                + "if(a[i].getAttribute('data-dd-long-image-id')===id)return a[i];}return null;}"
                + "function norm(v){try{return v?new URL(v,document.baseURI).href.split('#')[0]:'';}catch(e){return v||'';}}"
                + "function match(img,src){var n=norm(src),a=[img.currentSrc,img.src,img.getAttribute('src'),img.getAttribute('data-src'),img.getAttribute('lazy'),img.getAttribute('data-dd-original-src')];for(var i=0;i<a.length;i++){if(norm(a[i])===n)return true;}return false;}"
                + "window.__ddLongImageReadyByUrl=window.__ddLongImageReadyByUrl||{};"
                + "function shellOf(img){var p=img&&img.parentNode;return p&&p.hasAttribute&&p.hasAttribute('data-dd-image-shell')?p:null;}"
                + "function failed(img){var shell=shellOf(img),s=shell&&shell.querySelector('[data-dd-image-status]');if(s){s.textContent='图片加载失败，点击查看原图';s.onclick=function(){ddLongImage.openOriginal(img.getAttribute('data-dd-original-src')||img.src);};}}"
                + "function reveal(img){var shell=shellOf(img);if(shell&&img.naturalWidth>1){img.removeAttribute('data-dd-image-pending');shell.parentNode.replaceChild(img,shell);}}"
                + "function replace(old,src,tiles){"
                + "if(!old||!old.parentNode||old.getAttribute('data-dd-long-image-ready'))return;"
                + "old.setAttribute('data-dd-long-image-ready','true');"
                + "var box=document.createElement('span');"
                + "box.className=old.className;box.style.cssText=old.style.cssText;"
                + "box.style.display='block';box.style.width=old.style.width||'100%';"
                + "box.style.maxWidth='100%';box.style.maxHeight='none';box.style.height='auto';"
                + "box.style.lineHeight='0';box.setAttribute('data-dd-long-image-ready','true');"
                + "box.addEventListener('click',function(){ddLongImage.openOriginal(src);});"
                + "var shell=shellOf(old),remaining=tiles.length,broken=false;"
                + "if(shell){var status=shell.querySelector('[data-dd-image-status]');if(status)status.textContent='图片即将显示…';box.style.display='none';shell.appendChild(box);}"
                + "function settled(ok){if(!ok)broken=true;remaining--;if(remaining===0&&shell&&shell.parentNode){if(broken){failed(old);}else{box.style.display='block';shell.parentNode.replaceChild(box,shell);}}}"
                + "for(var i=0;i<tiles.length;i++){"
                + "var part=document.createElement('img');part.alt=old.alt||'';"
                + "part.onload=function(){settled(true);};part.onerror=function(){settled(false);};"
                + "part.style.cssText='display:block;width:100%;height:auto;margin:0;padding:0;border:0;max-height:none;object-fit:fill;';"
                + "box.appendChild(part);}"
                + "if(!shell)old.parentNode.replaceChild(box,old);"
                + "for(var j=0;j<tiles.length;j++){box.children[j].src=tiles[j];}}"
                + "function useReady(img){for(var src in window.__ddLongImageReadyByUrl){if(match(img,src)){replace(img,src,window.__ddLongImageReadyByUrl[src]);return true;}}return false;}"
                + "function inspect(img){"
                + "if(!img||img.getAttribute('data-dd-long-image-state')||img.__ddLongImageWatching)return;"
                + "if(useReady(img))return;"
                + "if(img.hasAttribute('data-dd-image-pending')){img.addEventListener('error',function(){failed(img);},{once:true});}"
                + "function check(){img.__ddLongImageWatching=false;if(img.getAttribute('data-dd-long-image-state'))return;"
                + "var w=img.naturalWidth||0,h=img.naturalHeight||0;"
                + "if(h>16000||w*h>30000000){"
                + "var id='ddli_'+Date.now()+'_'+(++window.__ddLongImageCounter);"
                + "img.setAttribute('data-dd-long-image-id',id);"
                + "img.setAttribute('data-dd-long-image-state','processing');"
                + "img.addEventListener('click',function(){ddLongImage.openOriginal(img.currentSrc||img.src);});"
                + "ddLongImage.prepare(id,img.currentSrc||img.src,w,h);"
                + "}else{reveal(img);}}"
                + "if(img.complete&&!img.naturalWidth){failed(img);}"
                + "if(img.complete&&img.naturalWidth){check();}"
                + "else{img.__ddLongImageWatching=true;img.addEventListener('load',check,{once:true});}}"
                + "window.__ddLongImageScan=function(root){if(root&&root.tagName==='IMG')inspect(root);"
                + "var a=(root||document).querySelectorAll?(root||document).querySelectorAll('img'):[];"
                + "for(var i=0;i<a.length;i++)inspect(a[i]);};"
                + "window.__ddLongImageReplace=function(id,src,tiles){replace(find(id),src,tiles);};"
                + "window.__ddLongImageReplaceByUrl=function(src,tiles){window.__ddLongImageReadyByUrl[src]=tiles;"
                + "var a=document.querySelectorAll('img');for(var i=0;i<a.length;i++){if(match(a[i],src))replace(a[i],src,tiles);}};"
                + "window.__ddLongImageFailed=function(id){var img=find(id);if(img)img.setAttribute('data-dd-long-image-state','failed');};"
                + "window.__ddLongImageFailedByUrl=function(src){var a=document.querySelectorAll('img');for(var i=0;i<a.length;i++){if(match(a[i],src)){a[i].setAttribute('data-dd-long-image-state','failed');a[i].alt='图片加载失败';failed(a[i]);}}};"
                + "new MutationObserver(function(ms){for(var i=0;i<ms.length;i++){"
                + "if(ms[i].type==='attributes'){var img=ms[i].target;img.__ddLongImageWatching=false;window.__ddLongImageScan(img);}"
                + "else{for(var j=0;j<ms[i].addedNodes.length;j++)window.__ddLongImageScan(ms[i].addedNodes[j]);}}})"
                + ".observe(document.documentElement,{childList:true,subtree:true,attributes:true,"
                + "attributeFilter:['src','data-src','lazy']});"
                + "window.__ddLongImageScan(document);}"
                + ")();";
    }

    /**
     * True only while not destroyed and no page start or destroy has happened since the generation
     * was captured.
     */
    private boolean isActive(int generation) {
        return !destroyed && generation == pageGeneration.get();
    }

    /**
     * Canonical paths resolve .. segments and links; the trailing separator stops a sibling whose
     * name merely begins with the cache directory's name from matching.
     */
    private boolean isInsideSessionCache(File file) throws IOException {
        String rootPath = sessionCacheDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(rootPath);
    }

    /**
     * Decided by the path's extension alone, ignoring case; only these four are intercepted
     * directly.
     */
    private boolean isSupportedImageUrl(Uri uri) {
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) return false;
        String lowerCasePath = path.toLowerCase(Locale.US);
        return lowerCasePath.endsWith(".png")
                || lowerCasePath.endsWith(".jpg")
                || lowerCasePath.endsWith(".jpeg")
                || lowerCasePath.endsWith(".webp");
    }

    /**
     * Null or empty gives false; otherwise only the scheme is checked.
     */
    private boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Streams the response body into a new randomly named file under source/, forwarding the
     * WebView request's Cookie, Referer and User-Agent. A non-2xx status, destruction or
     * interruption mid-stream raises IOException; the partial file is deleted and the exception
     * rethrown.
     */
    private File downloadImage(String imageUrl, Map<String, String> requestHeaders)
            throws IOException {
        File sourceDir = new File(sessionCacheDir, "source");
        // isDirectory is checked again after mkdirs fails, in case another call created the
        // directory meanwhile.
        if (!sourceDir.isDirectory() && !sourceDir.mkdirs() && !sourceDir.isDirectory()) {
            TLog.e("无法创建网页图片缓存目录");
            return null;
        }
        File outputFile = new File(sourceDir,
                UUID.randomUUID().toString().replace("-", "") + ".img");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            connection.setReadTimeout(READ_TIMEOUT_MILLIS);
            connection.setInstanceFollowRedirects(true);
            // 保持原始图片字节。
            connection.setRequestProperty("Accept-Encoding", "identity");
            copyRequestHeader(connection, requestHeaders, "Cookie");
            copyRequestHeader(connection, requestHeaders, "Referer");
            copyRequestHeader(connection, requestHeaders, "User-Agent");

            // Sends the request; redirects are followed here because instance redirects are on.
            int statusCode = connection.getResponseCode();
            if (statusCode < 200 || statusCode >= 300) {
                throw new IOException("图片请求失败，状态码：" + statusCode);
            }
            try (InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                 FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] buffer = new byte[32 * 1024];
                int readCount;
                while ((readCount = inputStream.read(buffer)) != -1) {
                    // Checked between buffer reads, so a destroy stops a large download within one
                    // read.
                    if (destroyed || Thread.currentThread().isInterrupted()) {
                        throw new IOException("页面已销毁，停止下载网页图片");
                    }
                    outputStream.write(buffer, 0, readCount);
                }
            }
            return outputFile;
        } catch (IOException exception) {
            if (!outputFile.delete() && outputFile.exists()) {
                TLog.i("未能删除下载失败的网页图片：" + outputFile.getAbsolutePath());
            }
            throw exception;
        } finally {
            // disconnect runs on success and failure alike.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Absent or empty values are not sent, leaving the connection's defaults.
     */
    private void copyRequestHeader(HttpURLConnection connection,
                                   @Nullable Map<String, String> headers,
                                   String headerName) {
        if (headers == null) return;
        String headerValue = headers.get(headerName);
        if (!TextUtils.isEmpty(headerValue)) {
            connection.setRequestProperty(headerName, headerValue);
        }
    }

    /**
     * A missing or unreadable file yields null, which lets the WebView fetch the URL itself.
     */
    private WebResourceResponse fileResponse(File source, String mimeType) {
        try {
            return new WebResourceResponse(mimeType, null, new BufferedInputStream(
                    new FileInputStream(source)));
        } catch (IOException exception) {
            TLog.e("读取预下载网页图片失败：" + exception.getMessage());
            return null;
        }
    }

    private String guessMimeType(Uri uri) {
        String path = uri.getPath();
        if (path == null) return "image/*";
        String lowerCasePath = path.toLowerCase(Locale.US);
        if (lowerCasePath.endsWith(".png")) return "image/png";
        if (lowerCasePath.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    /**
     * Removes the JavaScript interface as well.
     */
    public void destroy() {
        destroy(true);
    }

    /**
     * Repeated calls do nothing. The generation bump drops posted scripts and stops running tile
     * loops, the maps are cleared so tiles and files are no longer served, and the cache directory
     * is deleted on the executor after any queued jobs. Passing false keeps the bridge registered
     * on the WebView.
     */
    public void destroy(boolean removeJavascriptInterface) {
        if (destroyed) return;
        destroyed = true;
        pageGeneration.incrementAndGet();
        processingElements.clear();
        tileFiles.clear();
        previewSourceFiles.clear();
        interceptedImageFiles.clear();
        readyTileUrls.clear();
        downloadLocks.clear();
        processingUrls.clear();
        if (removeJavascriptInterface) {
            webView.removeJavascriptInterface(BRIDGE_NAME);
        }
        // 异步删除缓存目录，然后关闭线程池。
        imageExecutor.execute(() -> deleteRecursively(sessionCacheDir));
        // shutdown lets queued tasks, including the deletion, finish but rejects new ones.
        imageExecutor.shutdown();
    }

    /**
     * Depth first, because a directory can only be deleted once empty; failures are logged and the
     * walk continues.
     */
    private void deleteRecursively(File target) {
        if (target == null || !target.exists()) return;
        File[] children = target.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        if (!target.delete()) {
            TLog.i("未能删除长图缓存：" + target.getAbsolutePath());
        }
    }
}
