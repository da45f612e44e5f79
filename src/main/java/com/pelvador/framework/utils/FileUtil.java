/*
 * Downloads a remote file into the app's cache directory on an AsyncTask and hands the result to a
 * FileCallback; it also converts between dp and px and reads whole files into strings.
 * getSubtitleFile and getCuePointFile build a local path from the URL's trailing path segments,
 * remove any old copy, then start ImageDownloadTask. The task fetches the file in doInBackground
 * with the OkHttp client from VHAPI and streams it to disk. onPostExecute or onCancelled then
 * calls the callback with the File or null.
 */
package com.pelvador.framework.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvador.framework.VHAPI;
import com.pelvador.logmanager.VLog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存存储类
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    public static void getSubtitleFile(String url, Context context, FileCallback callback) {
        try {
            String cacheDir = context.getCacheDir().getPath();
            VLog.d(TAG, cacheDir);
            String[] splits = url.split("/");
            File file = new File(cacheDir + File.separator + splits[splits.length - 2]);
            if (!file.exists()) {
                file.mkdirs();
            }
            File fileCache = new File(file.getAbsolutePath() + File.separator + splits[splits.length - 1]);
            // A non-empty old copy is deleted before downloading, while an empty one is left for
            // FileOutputStream to overwrite.
            if (fileCache.exists() && fileCache.length() > 0) {
                fileCache.delete();
            }
            ImageDownloadTask imageDownloadTask = new ImageDownloadTask(url, fileCache.getAbsolutePath(), callback);
            imageDownloadTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取cuepoint 图片
     */
    public static void getCuePointFile(String url, Context context, FileCallback callback) {
        try {
            String cacheDir = context.getCacheDir().getPath();
            VLog.d(TAG, cacheDir);
            String[] splits = url.split("/");
            File file = new File(cacheDir + File.separator + splits[splits.length - 2]);
            if (file.exists()) {
                file.delete();
            }
            ImageDownloadTask imageDownloadTask = new ImageDownloadTask(url, file.getAbsolutePath(), callback);
            imageDownloadTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFile(null);
        }
    }


    public static class ImageDownloadTask extends AsyncTask<Void, Void, File> {
        private FileCallback mCallback;
        private String remoteURL, localURL;

        public ImageDownloadTask(String remote, String localURL, FileCallback callback) {
            this.remoteURL = remote;
            this.localURL = localURL;
            this.mCallback = callback;
            VLog.d(TAG, remote + ":" + localURL);
        }

        /**
         * Swallows close errors so that both streams are attempted in the finally block.
         */
        private void close(Closeable target) {
            try {
                if (target != null)
                    target.close();
            } catch (IOException e) {
            }
        }

        /**
         * Runs in two phases: opening the HTTP stream, then copying it to localURL. Each failure
         * path yields null, which onPostExecute passes on.
         */
        @Override
        public File doInBackground(Void... params) {
            File file = null;
            InputStream is = null;
            FileOutputStream fos = null;
            byte[] buf = null;
            try {
                file = null;
                Request request = new Request.Builder().url(remoteURL).build();
                Response response = VHAPI.getOkHttpClient().newCall(request).execute();
                // A non-2xx status closes the response and yields null without creating any local
                // file.
                if (!response.isSuccessful()) {
                    response.close();
                    return file;
                }
                is = response.body().byteStream();
                // The body is copied in 2 KB chunks.
                buf = new byte[2 * 1024];
            } catch (IOException e) {
                e.printStackTrace();
                return file;
            }
            // Once the stream is open, the File is returned only if writing it completed.
            try {
                file = new File(localURL);
                fos = new FileOutputStream(file);
                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } catch (Exception e) {
                // on write errors the partial local file is removed and null is handed back
                e.printStackTrace();
                // Deleting here means the callback never receives a truncated file.
                if (file != null) {
                    file.delete();
                }
                file = null;
            } finally {
                // Closing the body stream also releases the response.
                close(is);
                close(fos);
            }
            return file;
        }

        /**
         * A cancelled task still reports to the callback, with null, so callers always get a
         * single answer.
         */
        @Override
        public void onCancelled() {
            mCallback.onFile(null);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on the main thread, handing over the written file or null.
         */
        @Override
        public void onPostExecute(File bitmap) {
            super.onPostExecute(bitmap);
            mCallback.onFile(bitmap);
        }
    }

    /**
     * Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dp_value) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp_value * density + 0.5F);
    }

    /**
     * 可根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // At density 2.75, 100 px gives 36.36 + 0.5 = 36.86, which truncates to 36 dp.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5F);
    }

    /**
     * Reads the whole file into memory and returns null if the file is missing or the read fails.
     */
    public static String readFile2ByteArray(File file) {
        try {
            if (file.isFile() && file.exists()) {
                ByteArrayOutputStream d = new ByteArrayOutputStream();
                FileInputStream fis = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int readLength = -1;
                while (-1 != (readLength = fis.read(buffer))) {
                    d.write(buffer, 0, readLength);
                }
                byte[] result = d.toByteArray();
                fis.close();
                d.flush();
                d.close();
                String fileCharset = "UTF-8";
                // detect a UTF-16 byte order mark
                if (result.length >= 2 && result[0] == -1 && result[1] == -2)
                    fileCharset = "UTF-16LE";
                else if (result.length >= 2 && result[0] == -2 && result[1] == -1)
                    fileCharset = "UTF-16BE";
                // With the UTF-16 charsets, the byte order mark is kept as a leading U+FEFF
                // character in the result.
                return new String(result, fileCharset);

            } else {
                VLog.e(TAG, "找不到指定的文件");
            }
        } catch (Exception ex) {
            VLog.e(TAG, "读取文件内容出错");
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes with the platform default charset and never looks at a byte order mark. Unlike
     * readFile2ByteArray, it returns an empty string rather than null when the file is missing or
     * unreadable.
     */
    public static String readFile2String(File file) {
        try {
            if (file.isFile() && file.exists()) {
                ByteArrayOutputStream d = new ByteArrayOutputStream();
                FileInputStream fis = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int readLength = -1;
                while (-1 != (readLength = fis.read(buffer))) {
                    d.write(buffer, 0, readLength);
                }
                byte[] result = d.toByteArray();
                fis.close();
                d.flush();
                d.close();
                String fileCharset = new String(result);
                return fileCharset;

            } else {
                VLog.e(TAG, "找不到指定的文件");
            }
        } catch (Exception ex) {
            VLog.e(TAG, "读取文件内容出错");
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * The file is null when the download could not be started or completed, or was cancelled.
     */
    public interface FileCallback {
        void onFile(File file);
    }
}
