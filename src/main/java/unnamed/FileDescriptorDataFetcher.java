package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A data fetcher that retrieves a {@link ParcelFileDescriptor} for Uris.
 */
public class FileDescriptorDataFetcher extends UriDataFetcher {
    public FileDescriptorDataFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Opens an AssetFileDescriptor for the given Uri.
     *
     * @param uri Uri to open
     * @param contentResolver ContentResolver that can access the Uri
     * @return the ParcelFileDescriptor of the opened asset
     * @throws FileNotFoundException if the file can't be opened
     */
    @Override
    public ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // The resolver can return null here. That case is routed to throwFileNotFound.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor != null) {
            // Returns the descriptor for the whole file, without the asset's start offset and
            // length.
            return assetFileDescriptor.getParcelFileDescriptor();
        } else {
            FileErrors.throwFileNotFound("FileDescriptor is null for: ", uri);
        }
        // Reached only if throwFileNotFound returns without throwing.
        return null;
    }

    public void closeDescriptor(ParcelFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }

    @Override
    public void cleanup(Object descriptor) throws IOException {
        // Expects the object returned by openDescriptor. Any other type throws ClassCastException.
        closeDescriptor((ParcelFileDescriptor) descriptor);
    }

}
