/*
 * Single callback that receives an Android Context together with a ConfigHolder.
 */
package unnamed;

import android.content.Context;

public interface ContextConfigurer {

    void configure(Context context, ConfigHolder configHolder);

}
