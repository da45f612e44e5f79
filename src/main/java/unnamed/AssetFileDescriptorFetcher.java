/*
 * Opens a read-only AssetFileDescriptor for a content uri through the ContentResolver and closes
 * it in close; getDataClass reports the type it produces.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens an {@link android.content.res.AssetFileDescriptor} for a content uri.
 */
public final class AssetFileDescriptorFetcher extends ContentUriFetcher<AssetFileDescriptor> {
  public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }
  @Override
  public AssetFileDescriptor loadResource(Uri uri, ContentResolver contentResolver) throws
      FileNotFoundException {
    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null; FileErrors.notFound is called then, and if it
    // returns without throwing, null is returned to the caller.
    if (descriptor == null) {
      FileErrors.notFound("FileDescriptor is null for: ", uri);
      return null;
    }
    return descriptor;
  }

  @Override
  public Class getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  public void close(AssetFileDescriptor data) throws IOException {
    data.close();
  }

}
