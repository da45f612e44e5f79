package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class LogoLoadListener implements ImageRequestListener {
    public final AnimationChainListener chainListener;

    public LogoLoadListener(AnimationChainListener chainListener) {
        this.chainListener = chainListener;
    }

    /** Plays the loaded logo animation only once. */
    public boolean handleResourceReady(AnimatedDrawable resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        if (resource != null) {
            // A loop count of 1 is set only when a drawable actually arrives.
            resource.setLoopCount(1);
        }
        // Returning false lets Glide continue and put the drawable into the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, ImageTarget target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        // A resource that is not an AnimatedDrawable throws ClassCastException here.
        return handleResourceReady((AnimatedDrawable) resource, model, target, dataSource, isFirstResource);
    }
}
