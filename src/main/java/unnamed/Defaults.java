/*
 * Holds one shared DefaultTransitionProvider instance as the default TransitionProvider.
 */
package unnamed;

public abstract class Defaults {

    /**
     * default {@link TransitionProvider}
     */
    public static final TransitionProvider DEFAULT_PROVIDER = new DefaultTransitionProvider();
}
