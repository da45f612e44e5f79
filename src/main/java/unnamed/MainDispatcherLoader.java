/*
 * Loads every sc3 service through ServiceLoader during class initialization and keeps the result
 * in the static factory. The factory holds the rc3 that uc3.e builds from the highest-priority
 * service by c() and the full list. If there are no services, if uc3.e returns null, or if
 * anything throws, uc3.b is called and the factory stays null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final rc3 factory;

    static {
        c86.f("kotlinx.coroutines.fast.service.loader", true);
        factory = INSTANCE.loadFactory();
    }

    public final rc3 loadFactory() {
        try {
            List factories = xl5.s(ul5.d(ServiceLoader.load(sc3.class, sc3.class.getClassLoader()).iterator()));

            // Pick the loaded factory with the highest priority.
            Iterator iterator = ((Iterable) factories).iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = ((sc3) best).c();

                    do {
                        Object candidate = iterator.next();
                        int priority = ((sc3) candidate).c();
                        // The strict comparison keeps the earliest of equal priorities; e.g.
                        // priorities 5, 7, 7 select the second service.
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }

            sc3 selected = (sc3) best;
            if (selected != null) {
                // uc3.e receives the whole list as well as the chosen service.
                rc3 dispatcher = uc3.e(selected, factories);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }

            uc3.b(null, null, 3, null);
            return null;
        } catch (Throwable e) {
            // Any failure while loading or choosing is passed to uc3.b and yields null instead of
            // propagating.
            uc3.b(e, null, 2, null);
            return null;
        }
    }
}
