/*
 * Reports either a result Uri with an x/y offset and an image width and height, or the throwable
 * that ended the operation.
 */
package unnamed;

import android.net.Uri;

public interface ResultCallback6 {

    void onResult(Uri resultUri, int offsetX, int offsetY,
                  int imageWidth, int imageHeight);

    void onError(Throwable e);
}
