package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

/**
 * A {@link DataFetcher} that uses an {@link android.content.res.AssetManager} to read data
 * from a file in the assets directory of the Android app.
 *
 * @param <T> The type of the data that will be loaded from an asset path.
 */
public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
  private static final String TAG = "AssetPathFetcher";
  public final String assetPath;
  public final AssetManager assetManager;
  public T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
    try {
      // Kept in the field so that cleanup() can close it after the caller is done.
      data = openData(assetManager, assetPath);
      callback.onDataReady(data);
    } catch (IOException e) {
      // Logged only when debug logging is enabled for this tag; the failure always reaches the
      // callback.
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    // data is null when loading never ran or when openData threw.
    if (data == null) {
      return;
    }

    try {
      // Close failures are dropped, so cleanup never throws.
      close(data);
    } catch (IOException e) {
      // Ignored.
    }
  }

  /**
   * loadData finishes before returning, so there is nothing to cancel.
   */
  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  /**
   * Returns the decoded data type from a file in the {@link AssetManager}.
   *
   * @param assetManager The {@link AssetManager} that should be used to open the given path.
   * @param path The path to the asset in the {@link AssetManager} we want to open.
   */
  public abstract T openData(AssetManager assetManager, String path) throws IOException;

  /**
   * Closes the decoded data type if necessary.
   *
   * @param data The data to close.
   * @throws IOException if closing the data fails.
   */
  public abstract void close(T data) throws IOException;
}
