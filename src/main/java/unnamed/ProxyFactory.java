/*
 * createInstance always returns null. Loading the class first runs a static step, and any
 * Throwable it raises is swallowed.
 */
package unnamed;

public abstract class ProxyFactory {

    static {
        try { Releaser.releaseIfNotNull(ClassUtils.lookup(HotfixConfig.class, false)); } catch (Throwable ignore) {}
    }

    public static ProxyFactory createInstance() {
        return null;
    }

}
