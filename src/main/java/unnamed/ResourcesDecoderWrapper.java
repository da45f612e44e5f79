/*
 * Implements o65 by forwarding both calls to another o65 held in delegate, passing the result of b
 * through y33.c together with the stored Resources.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public class ResourcesDecoderWrapper implements o65 {
    public final Resources resources;
    public final o65 delegate;

    public ResourcesDecoderWrapper(Resources res, o65 decoder) {
        resources = (Resources) ol4.d(res);
        delegate = (o65) ol4.d(decoder);
    }

    @Override
    public boolean a(Object model, v44 options) throws IOException {
        return delegate.a(model, options);
    }

    @Override
    public k65 b(Object model, int width, int height, v44 options) throws IOException {
        // The delegate does the actual work; only its result is passed on with resources.
        k65 pair = delegate.b(model, width, height, options);
        return y33.c(this.resources, pair);
    }
}
