package unnamed;

/**
 * What Defaults.DEFAULT_PROVIDER is typed as. No caller reads a member of it.
 */
public interface TransitionProvider {
}
