/*
 * Glide request listener for the logo GIF that limits playback to a single loop. It never consumes
 * a callback, so Glide still places the drawable into its target.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class LogoLoadListener implements RequestListener {
    public final AnimationChainListener chainListener;

    public LogoLoadListener(AnimationChainListener chainListener) {
        this.chainListener = chainListener;
    }

    /** Plays the loaded logo animation only once. */
    public boolean handleResourceReady(GifDrawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (resource != null) {
            // A loop count of 1 makes the GIF play once instead of repeating while it waits for
            // the reveal.
            resource.setLoopCount(1);
        }
        // Returning false lets Glide continue and set the resource on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A resource that is not a GifDrawable throws ClassCastException here.
        return handleResourceReady((GifDrawable) resource, model, target, dataSource, isFirstResource);
    }
}
