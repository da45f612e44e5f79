package unnamed;

/**
 * The provider Defaults hands out.
 */
public class DefaultTransitionProvider implements TransitionProvider {
}
