/*
 * Throws a message-less IllegalArgumentException; the method never returns normally.
 */
package unnamed;

public final class ThrowHelper22 {
  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }
}
