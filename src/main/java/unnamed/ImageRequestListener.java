/*
 * Callbacks for an image load. onLoadFailed receives the GlideException, and onResourceReady
 * receives the loaded resource and its DataSource; both also get the model, the target and the
 * first-resource flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageRequestListener {
    boolean onLoadFailed(GlideException glideException, Object model, @NonNull ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(@NonNull final Object resource, @NonNull Object model, @NonNull ImageTarget target, @NonNull DataSource dataSource, boolean isFirstResource);
}
