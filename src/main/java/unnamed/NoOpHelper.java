/*
 * Declares a static reset method whose body is empty.
 */
package unnamed;

public abstract class NoOpHelper {
  public static void reset() {
  }
}
