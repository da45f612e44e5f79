package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A simple disk cache directory factory that uses an internal directory and returns cache directories with the given name and size.
 */
public final class ImageDiskCacheFactory extends FileCacheBuilder {
  /**
   * 250 * 1024 * 1024 = 262,144,000 bytes, which still fits in an int.
   */
  private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
  private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

  public ImageDiskCacheFactory(final Context context) {
    this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
  }

  public ImageDiskCacheFactory(final Context context, final String diskCacheName, final long diskCacheSize) {
    // The directory is resolved only when getDirectory is called, not at construction.
    super(new DirectoryProvider() {
      @Override
      public File getDirectory() {
        File dir = context.getCacheDir();
        // Returns null if the cache dir is unavailable. A null name uses the cache dir itself.
        return dir == null ? null : diskCacheName != null ? new File(dir, diskCacheName) : dir;
      }
    }, diskCacheSize);
  }
}
