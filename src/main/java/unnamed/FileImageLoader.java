/*
 * Contract for loading an image file into an ImageView.
 */
package unnamed;

import android.widget.ImageView;

import java.io.File;

public interface FileImageLoader {

    void load(final File file, final ImageView imageView);
}
