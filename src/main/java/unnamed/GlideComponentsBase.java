/*
 * Gives Glide setup classes a hook that receives the context, the Glide instance and its registry,
 * and does nothing unless overridden.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideComponentsBase {

    /**
     * Register custom components
     */
    public void registerComponents(@NonNull Context context,@NonNull Glide glide,@NonNull Registry registry) {
    }
}
