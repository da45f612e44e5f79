/*
 * Writes an InputStream to a file through a buffer borrowed from an object pool, and reports
 * whether the copy completed. handle() casts its data to InputStream and delegates to
 * writeStream().
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements FileHandler {
   public final ObjectStore byteArrayPool;

   public StreamEncoder(ObjectStore byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
   }

   @Override
   public boolean handle(Object data, File file, LoadOptions options) {
      return this.writeStream((InputStream)data, file, options);
   }

   public boolean writeStream(InputStream input, File file, LoadOptions options) {
      // A 64 KiB buffer from the pool; the finally block returns it on every exit, including
      // unchecked exceptions.
      byte[] buffer = (byte[])this.byteArrayPool.get(65536, byte[].class);
      boolean success = false;
      OutputStream output = null;

      try {
         output = new FileOutputStream(file);

         while(true) {
            int read = input.read(buffer);
            if(read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         output.close();
         // success becomes true only after close() succeeds; the second close in finally has no
         // effect on an already closed stream.
         success = true;
      } catch (IOException e) {
         // An IOException is logged only when debug logging is on for this tag, and the method
         // returns false. The input stream is never closed here.
         if(Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if(output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
               ;
            }
         }

         this.byteArrayPool.put(buffer);
      }

      return success;
   }
}
