/*
 * Releases a resource by its type: AutoCloseable is closed, an ExecutorService goes to
 * ExecutorUtils.shutdown, TypedArray is recycled, MediaMetadataRetriever and MediaDrm are
 * released, and any other object goes to ResourceCloser2.close.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceCloser {
   public static void closeQuietly(Object closeable) {
      try {
         if(closeable instanceof AutoCloseable) {
            ((AutoCloseable)closeable).close();
         } else if(closeable instanceof ExecutorService) {
            ExecutorUtils.shutdown((ExecutorService)closeable);
         } else if(closeable instanceof TypedArray) {
            ((TypedArray)closeable).recycle();
         } else if(closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)closeable).release();
         } else if(closeable instanceof MediaDrm) {
            ((MediaDrm)closeable).release();
         } else {
            ResourceCloser2.close(closeable);
         }
      } catch (Throwable throwable) {
      	// Any failure, checked or not, is rethrown as the same throwable rather than being
      	// suppressed or wrapped.
      	throw sneaky(throwable);
      }
   }

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates; the
		// RuntimeException return type only lets the caller write throw.
		throw (T)t;
	}
}
