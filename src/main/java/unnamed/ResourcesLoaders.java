/*
 * Creates a new platform ResourcesLoader on every call.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaders {


    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

}
