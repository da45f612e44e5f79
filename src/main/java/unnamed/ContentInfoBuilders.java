/*
 * Creates a ContentInfo.Builder for the given clip and source value, leaving all further setup to
 * the caller.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

import androidx.annotation.NonNull;

public abstract class ContentInfoBuilders {

    public static ContentInfo.Builder newBuilder(@NonNull ClipData clip, int source) {
          return new ContentInfo.Builder(clip, source);
    }

}
