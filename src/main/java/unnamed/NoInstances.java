package unnamed;

/**
 * Utility class for throwing {@link AssertionError}.
 */
public final class NoInstances {

  /**
   * Never returns normally. Callers place it on paths that must not run.
   */
  public static void unsupported() {
    throw new AssertionError();
  }
}
