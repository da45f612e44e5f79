/*
 * Decodes a bitmap from a file path with BitmapFactory, through one shared instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FileBitmapDecoder extends SampledBitmapLoader {
    public static final FileBitmapDecoder INSTANCE = new FileBitmapDecoder();

    @Override
    public Bitmap decode(Object source, BitmapFactory.Options options) {
        // The source must be a String path; any other type throws ClassCastException.
        return decodeFile((String) source, options);
    }

    public Bitmap decodeFile(String pathName, BitmapFactory.Options options) {
        String pathName2 = pathName;
        // Fails fast with a NullPointerException on a null path or null options.
        pathName2.getClass();
        BitmapFactory.Options opts = options;
        opts.getClass();
        return BitmapFactory.decodeFile(pathName2, opts);
    }
}
