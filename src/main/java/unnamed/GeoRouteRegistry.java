/*
 * Hands four key and path-object pairs to b2.b().g, skipping all of it once the static flag is
 * set.
 */
package unnamed;

import com.amap.api.col._3sl.b2;
import com.amap.api.col._3sl.g2;
import com.amap.api.col._3sl.n2;

public abstract class GeoRouteRegistry {
    public static volatile boolean registered;

    // Registers the search endpoints only once
    public static synchronized void registerRoutes() {
        if (registered) return;
        b2.b()
                .g("regeo", new n2("/geocode/regeo"));
        b2.b()
                .g("placeAround", new n2("/place/around"));
        b2.b()
                .g("placeText", new g2("/place/text"));
        b2.b()
                .g("geo", new g2("/geocode/geo"));
        // Set only after all four calls return, so if one throws, the flag stays false and the
        // next call repeats them all.
        registered = true;
    }
}
