/*
 * Contract for a local media item: its path, its LocalMedia entry, a stream that can be opened,
 * and close.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface LocalMediaSource {
    String getPath();
    LocalMedia getMedia();
    InputStream open() throws FileNotFoundException;
    void close();
}
