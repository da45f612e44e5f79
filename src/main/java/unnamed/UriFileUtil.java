/*
 * Copies content between Uris and local files through the ContentResolver. downloadToCache opens
 * the Uri, writes its bytes to a file whose path comes from BitmapUtil, and returns that path or
 * null. copyFileToUri writes a file into a destination Uri and reports success as a boolean. Both
 * catch and print exceptions instead of throwing them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okio.BufferedSource;
import okio.Okio;

public abstract class UriFileUtil {

  public static String downloadToCache(Context context, String imgUrl, int width,
      int height, String fileType,String path) {
    InputStream inputStream = null;
    String localPath = null;
    BufferedSource source = null;

    try {
      Uri uri = Uri.parse(imgUrl);
      String fileName = PictureStringUtils.buildHashName(imgUrl, width, height);
      localPath = BitmapUtil.createFilePath(context,fileName,fileType,path);
      File localFile = new File(localPath);
      // If a file already exists at the computed path, that path is returned at once without
      // opening the Uri.
      if (localFile.exists()) return localPath;
      inputStream = context.getContentResolver().openInputStream(uri);
      // requireNonNull turns a null stream into a NullPointerException. The outer catch handles
      // it, so the method returns null.
      source = Okio.buffer(Okio.source(Objects.requireNonNull(inputStream)));

      boolean isSucc = false;
      try {
        isSucc = BitmapUtil.writeToFile(source, localFile);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // A failed write, or an exception thrown while writing, falls through to the final null
      // return.
      if (isSucc) {
          return localPath;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // The source is closed only if it was created and is still open; an early return for an
      // existing file never creates it.
      if (source != null && source.isOpen()) {
        BitmapUtil.close(source);
      }
    }
    return null;
  }

  public static boolean copyFileToUri(Context context, File srcFile, Uri destUri) {
    boolean has = false;
    try {
      OutputStream os = context.getContentResolver().openOutputStream(destUri);
      // Returns false if opening the stream or copying throws.
      has = BitmapUtil.copyFile(srcFile, os);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return has;
  }



}
