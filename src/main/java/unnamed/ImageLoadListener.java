/*
 * Callback for image loads that reports the expected resource class, a failure exception, or a
 * ready resource with its data source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener {
    Object getResourceClass();

    void onLoadFailed(GlideException e);

    void onResourceReady(PoolObject resource, DataSource dataSource, boolean flag);
}
