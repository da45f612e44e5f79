/*
 * A Glide model loader that turns a File into a ByteBuffer. buildLoadData pairs a ByteArrayData
 * key for the file with a FileByteBufferFetcher. Glide later calls loadData on that fetcher, which
 * reads the whole file and passes either the buffer or the IOException to the callback. Factory
 * hands Glide a new loader each time it builds one.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;

public class ByteBufferFileLoader implements ModelLoader<File, java.nio.ByteBuffer> {
  public ByteBufferFileLoader() {
    super();
  }

  @Override
  public LoadData<java.nio.ByteBuffer> buildLoadData(
      @NonNull File model, int width, int height, @NonNull Options options) {
    return buildFileLoadData(model, width, height, options);
  }

  public LoadData<java.nio.ByteBuffer> buildFileLoadData(
      File file, int width, int height, Options options) {
    // Width, height and options are ignored, so every request for the same file gets the same key
    // and fetcher.
    return new LoadData<>(
        new ByteArrayData(file), new ByteBufferFileLoader.FileByteBufferFetcher(file));
  }

  @Override
  public boolean handles(@NonNull File model) {
    // Every File is accepted here; a missing or unreadable file only shows up later, in loadData,
    // as onLoadFailed.
    return handlesFile(model);
  }

  /** Returns true. */
  public boolean handlesFile(File model) {
    return true;
  }

  public static final class FileByteBufferFetcher implements DataFetcher<java.nio.ByteBuffer> {
    public final File file;

    public FileByteBufferFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(
        @NonNull Priority priority, @NonNull DataCallback<? super java.nio.ByteBuffer> callback) {

      try {
        // The file is read on the calling thread, and each call ends in exactly one callback:
        // onDataReady on success or onLoadFailed on IOException.
        callback.onDataReady(ByteStreams.toByteBuffer(file));
      } catch (IOException e) {
        // The failure is logged only when DEBUG logging is enabled for this tag, but the callback
        // is told in every case.
        if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
          Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
        }

        callback.onLoadFailed(e);
      }
    }

    /**
     * Nothing stays open after loadData returns, and a read already under way is not interrupted.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<java.nio.ByteBuffer> getDataClass() {
      return java.nio.ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // LOCAL tells Glide the bytes came from local storage rather than from a remote source.
      return DataSource.LOCAL;
    }
  }

  /**
   * Factory for loading {@link java.nio.ByteBuffer}s from {@link File}s.
   */
  public static class Factory implements ModelLoaderFactory<File, java.nio.ByteBuffer> {
    @NonNull
    @Override
    public ModelLoader<File, java.nio.ByteBuffer> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
      return new ByteBufferFileLoader();
    }
  }
}
