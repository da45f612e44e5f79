/*
 * Acts on a RouteTarget in the given context, using the supplied configurer.
 */
package unnamed;

import android.content.Context;

public interface ViewActionHandler {

    void handle(Context targetContext,
                RouteTarget target,
                ContextConfigurer configurer);
}
