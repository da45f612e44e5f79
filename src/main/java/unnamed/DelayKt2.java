/*
 * Fixes defaultDelay once, at class load: it is b81.c()'s result when the
 * "kotlinx.coroutines.main.delay" flag is true, that result is an e, and uc3.c returns false for
 * it; otherwise it is d.g.
 */
package unnamed;

import kotlinx.coroutines.d;
import kotlinx.coroutines.e;

public abstract class DelayKt2
{
    public static final boolean isMainDelayEnabled;
    public static final e defaultDelay;

    static
    {
        // Assigned first because createDefaultDelay reads this flag.
        isMainDelayEnabled = c86.f("kotlinx.coroutines.main.delay", false);
        defaultDelay = createDefaultDelay();
    }

    public static final e getDefaultDelay()
    {
        return defaultDelay;
    }

    public static final e createDefaultDelay()
    {
        if (!isMainDelayEnabled)
            return d.g;
        rc3 main = b81.c();
        return uc3.c(main) || !(main instanceof e) ? d.g : (e) main;
    }
}
