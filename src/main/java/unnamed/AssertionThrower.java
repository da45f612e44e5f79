/*
 * Always throws an AssertionError built from the given object as its detail.
 */
package unnamed;

public final class AssertionThrower {
  public static void throwAssertion(Object msg) {
    throw new AssertionError(msg);
  }
}
